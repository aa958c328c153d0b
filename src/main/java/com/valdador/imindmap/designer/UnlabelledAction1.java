package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An action of the designer menus created without a text. The menus give it no job that can be traced, so running it changes nothing.
 */
final class UnlabelledAction1 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	UnlabelledAction1(DesignerMenus menus) {
		// No name is passed, so the action carries no text.
		this.menus = menus;
	}

	/**
	 * Empty: running the action changes nothing.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
