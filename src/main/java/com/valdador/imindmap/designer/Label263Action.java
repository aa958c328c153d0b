/*
 * Runs the menu command by asking the main frame, found through the designer menus it was built
 * with, to show document properties.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows the properties of the active map.
 */
final class Label263Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label263Action(DesignerMenus menus, String name) {
		super(name);
		// Kept so that each run can reach the main frame later.
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getMainFrame(this.menus).showDocumentProperties();
	}
}
