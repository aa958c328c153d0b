package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Checks the spelling of the active map; the spell check button of the tools drop-down.
 */
final class Label120Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label120Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// There is no document check here, so showSpellCheck is called even when no map is open.
		DesignerMenus.getMainFrame(this.menus).showSpellCheck();
	}
}
