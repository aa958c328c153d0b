package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The boundary action (boundaryAction): the map puts a boundary around the one selected topic and
 * its subtopics (processDeletion, whose first step is showIntro); with grouped topics selected it
 * shows them instead.
 */
final class Label302Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label302Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// The active map panel is asked for only while a document is open, so the call is made
		// under this check.
		if (frame.hasOpenDocuments()) {
			frame.getActiveMapPanel().mapView.processDeletion();
		}
	}
}
