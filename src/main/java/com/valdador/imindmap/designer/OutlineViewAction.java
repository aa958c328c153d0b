/*
 * Asks the view mode of the active map panel for mode 99, the outline view; with no document open,
 * a click does nothing.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Switches the active map to the outline view.
 */
final class OutlineViewAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	OutlineViewAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(menus);
		// Without an open document there is no active panel to switch, so the guard skips it.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().viewMode.setMode(99);
		}
	}
}
