package com.valdador.imindmap.designer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Brings the list of recent files of the recent files drop-down up to date when it is pressed.
 */
final class RecentFilesMouseListener extends MouseAdapter {
	final DesignerMenus menus;

	RecentFilesMouseListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void mousePressed(MouseEvent e) {
		// Refilled on every press, so files used since the last press show up.
		this.menus.populateRecentFiles();
	}
}
