package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the third toggle of the view drop-down of the main tool bar. The menus give it no job
 * that can be traced (the drop-down only shows the toggle of the state the map is in), so it changes nothing.
 */
final class BranchStyleListener implements ActionListener {
	final DesignerMenus menus;

	BranchStyleListener(DesignerMenus menus) {
		this.menus = menus;
	}

	/**
	 * The body is empty, so choosing this toggle leaves the map as it is.
	 */
	public void actionPerformed(ActionEvent e) {
	}
}
