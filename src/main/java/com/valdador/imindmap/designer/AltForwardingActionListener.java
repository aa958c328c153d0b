/*
 * Listener that passes every action event unchanged to the action returned by
 * DesignerMenus.getPrintAction, so both triggers share one handler.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AltForwardingActionListener implements ActionListener {
	AltForwardingActionListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getPrintAction(this.menus).actionPerformed(e);
	}

	final DesignerMenus menus;
}
