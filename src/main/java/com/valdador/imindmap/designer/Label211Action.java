package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Opens a map from an archive (the open archive item of the File menu and of the drop-down for maps
 * held elsewhere; its label is a name, not a message).
 */
final class Label211Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label211Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// There is no document check, so the dialog is shown even when no map is open yet.
		DesignerMenus.getMainFrame(this.menus).showOpenDialog();
	}
}
