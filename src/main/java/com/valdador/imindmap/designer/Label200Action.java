package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Zooms the active map out (the menu item with the shortcut key and -).
 */
final class Label200Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label200Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// There is no document check here, so zoomOut is called even when no map is open.
		DesignerMenus.getMainFrame(this.menus).zoomOut();
	}
}
