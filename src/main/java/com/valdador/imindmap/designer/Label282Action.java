package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows every hidden branch of the selected topics (the expand-all item of the edit menu's expand
 * submenu, as Alt+X).
 */
final class Label282Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label282Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame is fetched through the menus on each run rather than kept by the action.
		DesignerMenus.getMainFrame(this.menus).expandAll();
	}
}
