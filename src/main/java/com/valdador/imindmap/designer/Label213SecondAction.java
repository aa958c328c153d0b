package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Opens the dialog for a new map; the first button of the main tool bar (the New key of the menus).
 */
final class Label213SecondAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label213SecondAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// There is no document check, because a new map can be started when none is open.
		DesignerMenus.getMainFrame(this.menus).showNewMapDialog();
	}
}
