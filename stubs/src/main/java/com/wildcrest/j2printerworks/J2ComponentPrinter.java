// Stand-in for the printing library's component printer (com.wildcrest.j2printerworks.J2ComponentPrinter):
// the pages of one component, painted through its print method (see ContentPrinter for the layout).
package com.wildcrest.j2printerworks;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class J2ComponentPrinter extends ContentPrinter {

	private final Component component;
	private boolean whiteBackground = true;

	public J2ComponentPrinter(Component component) {
		this.component = component;
	}

	/** True: the component is printed on white, its own background left out. */
	public void setWhiteBackground(boolean white) {
		whiteBackground = white;
	}

	Dimension getContentSize() {
		return sizeOf(component);
	}

	void paintContent(Graphics2D g) {
		Dimension size = getContentSize();
		boolean opaque = component instanceof JComponent && ((JComponent) component).isOpaque();
		if (whiteBackground) {
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, size.width, size.height);
			if (opaque) {
				((JComponent) component).setOpaque(false);
			}
		}
		try {
			component.printAll(g);
		} finally {
			if (whiteBackground && opaque) {
				((JComponent) component).setOpaque(true);
			}
		}
	}
}
