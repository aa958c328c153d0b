package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows the properties (task info) of the selected topics: one topic in the task dialog, several
 * in the shared options dialog.
 */
final class PropertiesAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	PropertiesAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// Nothing happens when no map is open.
			frame.getActiveMapPanel().mapView.editSelectionProperties(0);
		}
	}
}
