package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The note button at the end of the font bar: gives the selected topic a note box with its text, or
 * takes the box away when it has one.
 */
final class TitleLabelAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	TitleLabelAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			// The selected topic is passed as it is; addTopicToCurrentMap decides whether the note
			// box is added or removed.
			this.menus.addTopicToCurrentMap(frame.getActiveMapPanel().mapView.getSelectedTopic());
		}
	}
}
