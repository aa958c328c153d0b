package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Exports the active map as an image; the first entry of the export drop-down.
 */
final class Label218Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label218Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Without an open map there is no active map panel to export from, so the click is
		// ignored.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().showExportOptions();
		}
	}
}
