package com.valdador.imindmap.designer;

import com.jidesoft.docking.DockingManager;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows or hides the docking frame whose key is the text of this action; one of the side panes.
 */
final class Label238Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label238Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DockingManager manager = DesignerMenus.getMainFrame(this.menus).getDockingManager();
		// The action's name doubles as the docking frame key, so a label that names no frame
		// breaks the lookup.
		String key = (String) getValue(NAME);
		if (manager.getFrame(key).isVisible()) {
			manager.hideFrame(key);
		} else {
			manager.showFrame(key);
		}
	}
}
