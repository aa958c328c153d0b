package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Saves the active map under a new name; the Save As entry below the Save button of the main tool bar.
 */
final class Label149Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label149Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// The true argument is what makes this Save As. With no document open, nothing
			// happens.
			frame.getActiveMapPanel().saveMap(true);
		}
	}
}
