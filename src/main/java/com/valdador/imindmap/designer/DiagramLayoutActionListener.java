package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the second item of the submenu of the topic popup menu, the clear-recent item: empties
 * the list of recent files.
 */
final class DiagramLayoutActionListener implements ActionListener {
	final DesignerMenus menus;

	DiagramLayoutActionListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getMainFrame(this.menus).getLicenseInfo().clearRecentFiles();
		// Rebuilt after clearing, so the menu no longer lists the removed files.
		this.menus.populateRecentFiles();
	}
}
