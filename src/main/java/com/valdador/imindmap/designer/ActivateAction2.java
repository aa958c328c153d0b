/*
 * Swing action that sets the active map panel to active, but only while the main frame reports
 * open documents; otherwise it does nothing.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ActivateAction2 extends AbstractAction {
	ActivateAction2(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		if (DesignerMenus.getMainFrame(this.menus).hasOpenDocuments()) {
			DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().setActive(true);
		}
	}

	final DesignerMenus menus;
}
