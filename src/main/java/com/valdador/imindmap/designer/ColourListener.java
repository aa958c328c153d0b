package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The colour item of the menus (Alt+C): lets the user pick the colour of the selected topics.
 */
final class ColourListener implements ActionListener {
	final DesignerMenus menus;

	ColourListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Without an open document there is no active map panel, so the item does nothing.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.pickColor();
		}
	}
}
