package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The entry of the export menu in the place of the copy entry of the export drop-down: saves a copy
 * of the active map as an archive in the user folder.
 */
final class FontColourListener implements ActionListener {
	final DesignerMenus menus;

	FontColourListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().saveToUserDirectory();
		}
	}
}
