package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Zooms the active map so that it fits the window (the menu item with the shortcut key and 9).
 */
final class Label191Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label191Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Zoom to fit works on the active map panel, so it is only called when a document is open.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().zoomToFit();
		}
	}
}
