package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Exports the active map to PowerPoint; the Windows-only entry of the export drop-down.
 */
final class Label290Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label290Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// The active map panel is asked for only while a document is open; with none, nothing
		// runs.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().importFile();
		}
	}
}
