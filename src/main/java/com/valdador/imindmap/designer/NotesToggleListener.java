package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The notes toggle of the side pane drop-down of the main tool bar: shows or hides the notes pane, by
 * the action of that pane.
 */
final class NotesToggleListener implements ActionListener {
	final DesignerMenus menus;

	NotesToggleListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// The toggle's own event goes to the notes pane action, so both controls share one
		// show/hide state.
		DesignerMenus.getNotesFrameAction(this.menus).actionPerformed(e);
	}
}
