package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Saves the active map; the Save button of the main tool bar and the Save item of the File menu.
 */
final class Label193Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label193Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Passes false, where Save As passes true to saveMap. Unlike Save As, there is no document
		// check here.
		DesignerMenus.getMainFrame(this.menus).saveDocument(false);
	}
}
