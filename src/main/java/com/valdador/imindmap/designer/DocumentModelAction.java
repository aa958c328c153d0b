package com.valdador.imindmap.designer;

import com.jidesoft.action.CommandBar;
import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Shows or hides the font bar (the second command bar of the menus); the last button of the side
 * pane drop-down of the main tool bar.
 */
final class DocumentModelAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	DocumentModelAction(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		CommandBar bar = DesignerMenus.getCommandBar(this.menus);
		// Toggles rather than sets, so each click flips the bar.
		bar.setVisible(!bar.isVisible());
		// The setting is read back from the bar after the flip, so it matches what is shown.
		GeneralSettings.setShowNotes(bar.isVisible());
	}
}
