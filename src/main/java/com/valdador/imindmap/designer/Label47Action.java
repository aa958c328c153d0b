package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The Find item of the Edit menu (the shortcut key and F) and the matching tool bar button; the
 * lock labels of the menus are also shown on it. Finding has no code in the program, so running it
 * changes nothing.
 */
final class Label47Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	/**
	 * The name is stored as NAME, the text Swing shows on each button or item made from this
	 * action.
	 */
	Label47Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
