package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Saves a copy of the active map as an archive in the user folder; an entry of the export
 * drop-down of the main tool bar.
 */
final class SaveCopyAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	SaveCopyAction(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// Nothing happens when no map is open.
			frame.getActiveMapPanel().saveToUserDirectory();
		}
	}
}
