/*
 * Prompts for a new place of the selected topic among its siblings; the prompt and the move are
 * left to the map panel.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Asks for a new place of the selected topic among its siblings and moves it there (Ctrl+M).
 */
final class MoveAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	MoveAction(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		if (frame.hasOpenDocuments()) {
			MindMapPanel panel = frame.getActiveMapPanel().mapView;
			Topic topic = panel.getSelectedTopic();
			// The central topic has no parent and so no siblings to move among; it is skipped, as
			// is an empty selection.
			if (topic != null && topic.getParent() != null) {
				// The prompt is given the topic's graph cell, looked up by findCell, not the topic
				// itself.
				panel.promptPosition(GeneralUtils.findCell(panel.getGraph(), topic));
			}
		}
	}
}
