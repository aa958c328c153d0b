package com.valdador.imindmap.designer;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Listens to a check item of the view menu. The menus give it no job that can be traced, so it
 * changes nothing.
 */
final class ToggleItemListener implements ItemListener {
	final DesignerMenus menus;

	ToggleItemListener(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * Empty: toggling the check item changes its own state and nothing else.
	 */
	public void itemStateChanged(ItemEvent e) {
	}
}
