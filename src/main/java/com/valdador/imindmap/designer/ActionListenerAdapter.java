package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The last entry of the context menus. The menus give it no job that can be traced, so running it
 * changes nothing.
 */
final class ActionListenerAdapter extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	ActionListenerAdapter(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	/**
	 * The body is empty; the action still shows and enables its menu entry like any other.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
