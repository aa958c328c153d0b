package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The snap check item of the view menu: turns snapping to the grid on or off.
 */
final class ModeItemListener implements ItemListener {
	final DesignerMenus menus;

	ModeItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void itemStateChanged(ItemEvent e) {
		if (!this.menus.isSuppressing()) {
			GeneralSettings.setSnapToGrid(e.getStateChange() == ItemEvent.SELECTED);
		}
	}
}
