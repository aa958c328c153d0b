package com.valdador.imindmap.designer;

import com.jidesoft.docking.DockingManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;

/**
 * The first toggle of the side pane drop-down of the main tool bar, the one chosen when no side pane
 * is docked: hides the three side panes.
 */
final class DelegatingSelectActionListener implements ActionListener {
	final DesignerMenus menus;

	DelegatingSelectActionListener(DesignerMenus menus) {
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		// Frames are hidden by name, so each key must equal the NAME of the matching action.
		DockingManager manager = DesignerMenus.getMainFrame(this.menus).getDockingManager();
		manager.hideFrame((String) DesignerMenus.getFontFrameAction(this.menus).getValue(Action.NAME));
		manager.hideFrame((String) DesignerMenus.getNotesFrameAction(this.menus).getValue(Action.NAME));
		// A renamed action would leave its pane shown, because its key would no longer match.
		manager.hideFrame((String) DesignerMenus.getIndentAction(this.menus).getValue(Action.NAME));
	}
}
