/*
 * Menu action that, while a map is open, starts editing the selected cell in the map view of the
 * active panel.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Edits the notes of the selected topic in the notes dialog.
 */
final class EditNoteAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	EditNoteAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// With no open document the action does nothing.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.editSelectedCell();
		}
	}
}
