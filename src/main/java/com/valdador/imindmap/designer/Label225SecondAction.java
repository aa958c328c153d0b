package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Lets the user pick the colour of the selected topics; the colour button of the tools drop-down.
 */
final class Label225SecondAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label225SecondAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// The colour picker belongs to the active map's view, which is reached only while a
		// document is open.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.pickColor();
		}
	}
}
