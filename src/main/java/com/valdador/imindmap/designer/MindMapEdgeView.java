package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The main part of the Open drop-down of the main tool bar: opens a map like the Open button.
 */
final class MindMapEdgeView implements ActionListener {
	final DesignerMenus menus;

	MindMapEdgeView(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		this.menus.getRedoAction().actionPerformed(e);
	}
}
