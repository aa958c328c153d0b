package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the second item of the submenu of the topic popup menu. The menus give it no job that
 * can be traced, so it changes nothing.
 */
final class DiagramLayoutActionListener implements ActionListener {
	final DesignerMenus menus;

	DiagramLayoutActionListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
	}
}
