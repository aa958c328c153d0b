package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Gives the new branches of the active map the colour of the map's theme (the theme item of the
 * topic menu).
 */
final class ThemeColourAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	ThemeColourAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// Without an open map there is no active map panel to ask, so the action then does
		// nothing.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.applyThemeColor();
		}
	}
}
