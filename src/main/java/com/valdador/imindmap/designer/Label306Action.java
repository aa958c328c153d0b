package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Cuts the selected topics to the clipboard (the cut items of the edit menu and the context menu,
 * Ctrl+X).
 */
final class Label306Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label306Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame is fetched through the menus on each run rather than kept by the action.
		DesignerMenus.getMainFrame(this.menus).cut();
	}
}
