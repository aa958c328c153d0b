package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Moves the selected topic one place down among its siblings; the down button of the font bar and the
 * Alt+Down key.
 */
final class Label6Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label6Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Shares the move with the up action; only the step differs, +1 here against -1 there.
		Label2Action.moveSelectedTopic(this.menus, 1);
	}
}
