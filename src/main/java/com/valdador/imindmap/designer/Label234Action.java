package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An action of the designer menus that carries the text of its menu label. The menus give it no
 * job that can be traced (its label is used nowhere else), so running it changes nothing.
 */
final class Label234Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label234Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
