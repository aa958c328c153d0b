package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The item of the view menu that shows or hides the shortcut keys (the shortcut key, Shift and F).
 */
final class AutoItemListener implements ItemListener {
	final DesignerMenus menus;

	AutoItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void itemStateChanged(ItemEvent e) {
		// While the menus suppress events, a change of the item's state leaves the setting
		// untouched.
		if (!this.menus.isSuppressing()) {
			GeneralSettings.setShowAccelerators(e.getStateChange() == ItemEvent.SELECTED);
		}
	}
}
