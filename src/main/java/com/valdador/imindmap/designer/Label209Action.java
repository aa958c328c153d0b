package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The edit-text action of the designer menus (editTextAction; Alt+T): starts the in-place editor
 * on the selected topic.
 */
final class Label209Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label209Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The editor can only start on an active map view, so nothing happens when no document is
		// open.
		if (DesignerMenus.getMainFrame(menus).hasOpenDocuments()) {
			DesignerMenus.getMainFrame(menus).getActiveMapPanel().mapView.editSelection();
		}
	}
}
