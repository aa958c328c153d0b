package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * An entry of the export drop-down of the main tool bar and of the export menu. The export it stands
 * for has no code in the program, so running it changes nothing.
 */
final class Label266Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	/**
	 * The name becomes the NAME value, the text that both the drop-down and the export menu show.
	 */
	Label266Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
