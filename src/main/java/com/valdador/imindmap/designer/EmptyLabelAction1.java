package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An action of the designer menus created with an empty text, for items that set their own text. The menus give it no job that can be traced, so running it changes nothing.
 */
final class EmptyLabelAction1 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	EmptyLabelAction1(DesignerMenus menus, String name) {
		// The given name becomes Action.NAME, the text shown by items built from this action.
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
