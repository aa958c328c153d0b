package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the main part of the last drop-down of the main tool bar. The menus tie no job to a
 * click on the main part (its items do the work), so a click changes nothing.
 */
final class ColorBoxListener implements ActionListener {
	final DesignerMenus menus;

	ColorBoxListener(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * The body is empty; only the drop-down's items change the map.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
