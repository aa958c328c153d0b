package com.valdador.imindmap.designer;

import java.awt.Font;
import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Turns italic on or off for the selected topics, as the first of them has it (the italic item of
 * the topic menu).
 */
final class Label234Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label234Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Uses the shared style toggle in Label184Action; Font.ITALIC picks which style bit it
		// turns on or off.
		Label184Action.toggleSelectionStyle(this.menus, Font.ITALIC);
	}
}
