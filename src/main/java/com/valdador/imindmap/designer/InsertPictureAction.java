package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Asks for an image file and inserts it into the map (Ctrl+Alt+I).
 */
final class InsertPictureAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	InsertPictureAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getMainFrame(this.menus).insertImage();
	}
}
