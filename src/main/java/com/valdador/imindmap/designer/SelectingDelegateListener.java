package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A toggle of the side pane drop-down of the main tool bar: shows or hides the side pane it stands
 * for, by the action of that pane.
 */
final class SelectingDelegateListener implements ActionListener {
	final DesignerMenus menus;

	SelectingDelegateListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Passes the toggle's own event on, so the toggle and the pane's action share one
		// show/hide state.
		DesignerMenus.getFontFrameAction(this.menus).actionPerformed(e);
	}
}
