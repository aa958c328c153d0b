package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Copies the selected topics to the clipboard (the copy items of the edit menu and the context
 * menu, Ctrl+C).
 */
final class Label253Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label253Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// No open-document check here; the main frame gets the copy request even when no map is
		// open.
		DesignerMenus.getMainFrame(this.menus).copy();
	}
}
