/*
 * Asks the main frame, reached through the menus this action was built with, to start its
 * presentation; no open-map check is made first.
 */
package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows the active map as a presentation.
 */
final class PresentationViewAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	PresentationViewAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		DesignerMenus.getMainFrame(menus).startPresentation();
	}
}
