package com.valdador.imindmap.designer;

import com.jidesoft.action.CommandBar;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A check item of the menu of bars: shows or hides the command bar with the given key. Full screen
 * takes the bars away and then clears the items, so an item may name a bar the window no longer has.
 */
final class SettingToggleListener implements ItemListener {
	final DesignerMenus menus;

	private final String key;

	SettingToggleListener(DesignerMenus menus, String key) {
		this.menus = menus;
		this.key = key;
	}

	public void itemStateChanged(ItemEvent e) {
		// Suppressed changes are ignored, so setting the check from code does not show or hide a
		// bar.
		if (!this.menus.isSuppressing()) {
			CommandBar bar = DesignerMenus.getMainFrame(this.menus).getDockableBarManager().getDockableBar(this.key);
			if (bar != null) {
				// Checked shows the bar and unchecked hides it. The bar is looked up again on
				// every change, never kept.
				bar.setVisible(e.getStateChange() == ItemEvent.SELECTED);
			}
		}
	}
}
