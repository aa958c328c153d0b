package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Clears the text colours set on the topics of the active map: each text takes its branch colour or
 * the map's text colour again (the reset item of the topic menu's fill submenu).
 */
final class ClearFormatAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	ClearFormatAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// With no map open there is no active panel, so the click does nothing.
		if (frame.hasOpenDocuments()) {
			// Applies to the whole map, not only the selection.
			frame.getActiveMapPanel().mapView.resetNodeColors();
		}
	}
}
