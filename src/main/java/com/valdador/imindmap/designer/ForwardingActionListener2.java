/*
 * Listener that passes each action event straight to the action returned by
 * DesignerMenus.getRedoAction, reusing its handling.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener2 implements ActionListener {
	ForwardingActionListener2(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getRedoAction(this.menus).actionPerformed(e);
	}

	final DesignerMenus menus;
}
