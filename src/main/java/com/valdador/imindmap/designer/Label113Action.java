package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The action of a tool bar button that carries the same label. The menus give it no job that can be traced, so running it changes nothing.
 */
final class Label113Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	/**
	 * super(name) sets NAME, which a tool bar button built from this action shows as its text.
	 */
	Label113Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
