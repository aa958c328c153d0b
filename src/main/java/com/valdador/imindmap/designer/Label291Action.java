package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Asks for a file and links it to the selected topic (the insert-link, attach and
 * insert-attachment items).
 */
final class Label291Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label291Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame is fetched through the menus on each run rather than kept by the action.
		DesignerMenus.getMainFrame(this.menus).insertLink();
	}
}
