package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The paste action of the designer menus (the paste item and Ctrl+V): pastes the clipboard under
 * the selected topic through the main frame.
 */
final class Label240Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label240Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// No open-document check here; the main frame gets the paste request even when no map is
		// open.
		DesignerMenus.getMainFrame(this.menus).paste();
	}
}
