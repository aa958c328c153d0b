package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows the print preview of the active map; the Print item of the File menu (Ctrl+P).
 */
final class Label300Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label300Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The frame is fetched through the menus on each run rather than kept by the action.
		DesignerMenus.getMainFrame(this.menus).showPrintPreview();
	}
}
