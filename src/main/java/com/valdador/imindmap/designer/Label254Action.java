package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Undoes the last change of the active map; the Undo button of the main tool bar and the Undo item.
 */
final class Label254Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label254Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// With no open map there is no active panel to undo on, so the click does nothing.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.undo();
		}
	}
}
