package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An entry of the drop-down for maps held elsewhere (online, shared or archived; its label is a
 * name, not a message). Those jobs have no code in the program, so running it changes nothing.
 */
final class Label283Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	/**
	 * The name is stored as NAME, the text Swing shows on each button or item made from this
	 * action.
	 */
	Label283Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
