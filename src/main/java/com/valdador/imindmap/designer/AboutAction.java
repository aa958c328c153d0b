/*
 * Each firing builds a new about dialog owned by the menus' main frame, centres it on that frame
 * and shows it.
 */
package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.AboutDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Help > About: shows the about dialog over the main frame.
 */
final class AboutAction extends AbstractAction {
	AboutAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		AboutDialog dialog = new AboutDialog(DesignerMenus.getMainFrame(menus));
		dialog.setLocationRelativeTo(DesignerMenus.getMainFrame(menus));
		dialog.setVisible(true);
	}

	/**
	 * Kept so that each firing looks up the main frame through DesignerMenus.
	 */
	final DesignerMenus menus;
}
