package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows the image library side pane, from which clip art is inserted beside the selected topic
 * (Ctrl+Shift+I).
 */
final class InsertClipartAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	InsertClipartAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// This action only opens the pane, passing null as the argument. It inserts nothing
		// itself.
		DesignerMenus.getMainFrame(this.menus).showSearchPane(null);
	}
}
