package com.valdador.imindmap.designer;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Brings the check items of the menu of bars and panes up to date when the menu opens.
 */
final class MenuSelectListener implements MenuListener {
	final DesignerMenus menus;

	MenuSelectListener(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * Runs each time the menu opens, so the check items show the state at that moment and not when
	 * the menu was built.
	 */
	public void menuSelected(MenuEvent e) {
		this.menus.updateViewMenuState();
	}

	/**
	 * Closing or cancelling the menu needs no update, as the items are refreshed on every opening.
	 */
	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
