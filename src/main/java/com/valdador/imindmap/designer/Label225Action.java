package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Shows the print preview of the active map; the Print button of the main tool bar.
 */
final class Label225Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label225Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// No open-document check here; the main frame receives the request even when no map is
		// open.
		DesignerMenus.getMainFrame(this.menus).showPrintPreview();
	}
}
