package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Gives the selected topics the text colour of the first colour button of the font bar.
 */
final class Label185Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label185Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Skipped without an open document or while the menus are suppressing, like the font bar's
		// other actions.
		if (frame.hasOpenDocuments() && !this.menus.isSuppressing()) {
			frame.getActiveMapPanel().mapView.setTextColor2(this.menus.getColor());
		}
	}
}
