package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Redoes the last undone change of the active map; the Redo button of the main tool bar and the Redo item.
 */
final class Label228Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label228Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// With no open map there is no active panel to redo on, so the click does nothing.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.redo();
		}
	}
}
