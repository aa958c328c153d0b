package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Selects the selected topics with their whole branches (the select-branch item of the edit menu's
 * select submenu).
 */
final class SelectBranchAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	SelectBranchAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// Nothing happens when no map is open.
			frame.getActiveMapPanel().mapView.setExpandedSelection(true, true);
		}
	}
}
