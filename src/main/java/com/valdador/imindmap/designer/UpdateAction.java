/*
 * Action that calls refreshAllMaps on the main frame each time it fires; the event itself is
 * ignored.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class UpdateAction extends AbstractAction {
	UpdateAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getMainFrame(this.menus).refreshAllMaps();
	}

	final DesignerMenus menus;
}
