package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Gives the new branches of the active map the default colour again (the reset item of the topic
 * menu).
 */
final class DefaultColourAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	DefaultColourAction(DesignerMenus menus, String name) {
		// The name becomes Action.NAME, the text of items built from this action.
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Without an open document there is no active map panel to reset, so nothing happens.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.applyDefaultColor();
		}
	}
}
