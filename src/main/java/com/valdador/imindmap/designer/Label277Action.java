package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Asks for an image file and inserts it into the map (the insert-image items of the insert menu,
 * the topic menu and the outline).
 */
final class Label277Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label277Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame is fetched through the menus on each run rather than kept by the action.
		DesignerMenus.getMainFrame(this.menus).insertImage();
	}
}
