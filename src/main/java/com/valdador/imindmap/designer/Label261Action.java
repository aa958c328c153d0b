package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An action of the designer menus whose label is also the text of the add-sibling item of the popup
 * menu. The menus give it no job that can be traced, so running it changes nothing.
 */
final class Label261Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	/**
	 * The name becomes the NAME value; the popup's add-sibling item uses that same text.
	 */
	Label261Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
