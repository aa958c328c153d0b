package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the third toggle of the map modes drop-down of the main tool bar. The menus give it no
 * job that can be traced, so it changes nothing.
 */
final class MindMapUI implements ActionListener {
	final DesignerMenus menus;

	MindMapUI(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * The menus field is never read here, so a click leaves the map and menus untouched.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
