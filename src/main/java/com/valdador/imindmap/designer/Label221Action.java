package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The last entry of the export drop-down of the main tool bar, the one that goes with the timeline
 * pane: writes the timeline of the map as a project file, to a file the user chooses.
 */
final class Label221Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label221Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Skipped with no open map: getActiveMapPanel is asked for only while a document exists,
		// and nothing else happens.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().chooseImportFile();
		}
	}
}
