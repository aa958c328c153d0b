package com.valdador.imindmap.designer;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The snap check item of the view menu: shows the grid of the open maps and snaps to it, or
 * neither.
 */
final class ModeItemListener implements ItemListener {
	final DesignerMenus menus;

	ModeItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void itemStateChanged(ItemEvent e) {
		// Changes that come while the menus report suppressing are not passed on. Checking or
		// clearing the item then leaves the grid as it is.
		if (!this.menus.isSuppressing()) {
			DesignerMenus.getMainFrame(this.menus).setGridVisible(e.getStateChange() == ItemEvent.SELECTED);
		}
	}
}
