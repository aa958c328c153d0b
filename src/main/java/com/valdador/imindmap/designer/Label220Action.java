package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Selects every topic of the active map (the select-all item of the edit menu's select submenu,
 * Ctrl+A).
 */
final class Label220Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label220Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Calls the main frame directly, without the open-document check that the map-panel
		// actions make first.
		DesignerMenus.getMainFrame(this.menus).selectAll();
	}
}
