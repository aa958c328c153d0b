/*
 * Menu action that toggles full screen: the menus report the current state and the main frame
 * switches it.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Switches the main window into or out of full screen.
 */
final class FullScreenAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	FullScreenAction(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Choosing the opposite of the current state lets one action both enter and leave full
		// screen.
		if (this.menus.isFullScreen()) {
			DesignerMenus.getMainFrame(this.menus).exitFullScreen();
		} else {
			DesignerMenus.getMainFrame(this.menus).enterFullScreen();
		}
	}
}
