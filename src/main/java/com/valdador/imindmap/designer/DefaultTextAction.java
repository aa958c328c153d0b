package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An action of the designer menus that carries the default text of a new topic. The menus give it no job that can be traced, so running it changes nothing.
 */
final class DefaultTextAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	DefaultTextAction(DesignerMenus menus, String name) {
		// The name becomes Action.NAME, the text that items built from this action show.
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
