package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The File menu's exit item: closes the main window as its close box does (each changed map may
 * ask to be saved first), and with it the program.
 */
final class CloseWindowAction extends AbstractAction {
	CloseWindowAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame is looked up on every click rather than kept.
		DesignerMenus.getMainFrame(this.menus).closeWindow();
	}

	final DesignerMenus menus;
}
