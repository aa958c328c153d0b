package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The second toggle of the map modes drop-down of the main tool bar: dragging over the map draws
 * links between topics.
 */
final class MindMapGraph implements ActionListener {
	final DesignerMenus menus;

	MindMapGraph(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			DesignerMenus.setAltMode(this.menus, false);
			// Alt mode is cleared before the link marquee starts. With no open map, neither step
			// runs and the mode stays as it was.
			frame.getActiveMapPanel().mapView.activateEdgeMarquee();
		}
	}
}
