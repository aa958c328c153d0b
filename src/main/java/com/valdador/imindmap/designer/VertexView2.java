package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the main part of the drop-down of the map modes on the main tool bar. The menus tie no
 * job to a click on the main part (its items choose the mode), so a click changes nothing.
 */
final class VertexView2 implements ActionListener {
	final DesignerMenus menus;

	VertexView2(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * Empty: a click on the main part of the drop-down leaves the map mode as it is.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
