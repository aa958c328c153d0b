package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows the icons side pane, from which an icon is inserted on the selected topic (Ctrl+I).
 */
final class InsertIconAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	InsertIconAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// There is no document check here, so insertIcon is called even when no map is open.
		DesignerMenus.getMainFrame(this.menus).insertIcon();
	}
}
