package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The second item of the View menu: shows the popup view of the focused topic beside it.
 */
final class CellViewAction implements ActionListener {
	final DesignerMenus menus;

	CellViewAction(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Runs on the event thread, like every menu listener.
		this.menus.showMenuAtSelection();
	}
}
