package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The first toggle of the map modes drop-down of the main tool bar: back to the plain mode, in which
 * dragging over the map selects topics.
 */
final class FirstIconListener implements ActionListener {
	final DesignerMenus menus;

	FirstIconListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// The alt mode is cleared before the marquee is activated, and neither happens without
			// an open document.
			DesignerMenus.setAltMode(this.menus, false);
			frame.getActiveMapPanel().mapView.activateDefaultMarquee();
		}
	}
}
