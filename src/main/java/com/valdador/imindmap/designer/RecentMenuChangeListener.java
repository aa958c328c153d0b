package com.valdador.imindmap.designer;

import javax.swing.JMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Fills the menu of recent entries with its fixed entries the first time it is opened.
 */
final class RecentMenuChangeListener implements ChangeListener {
	final DesignerMenus menus;

	final Object[] paths;

	RecentMenuChangeListener(DesignerMenus menus, Object[] paths) {
		this.menus = menus;
		this.paths = paths;
	}

	public void stateChanged(ChangeEvent e) {
		JMenu menu = (JMenu) e.getSource();
		// Fills the menu only while it is open and still empty. Later openings keep the entries
		// added the first time.
		if (menu.isSelected() && menu.getItemCount() == 0) {
			this.menus.addRecentEntries();
		}
	}
}
