package com.valdador.imindmap.designer;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Brings the grid and snap items of the view menu up to date when the menu is selected.
 */
final class GridItemListener implements ItemListener {
	final DesignerMenus menus;

	GridItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * Runs on both select and deselect events, and the event itself is never looked at.
	 */
	public void itemStateChanged(ItemEvent e) {
		this.menus.updateGridMenuState();
	}
}
