package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Topic;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;
import javax.swing.undo.CompoundEdit;

/**
 * Moves the selected topic one place up among its siblings; the up button of the font bar and the
 * Alt+Up key.
 */
final class Label2Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label2Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		moveSelectedTopic(this.menus, -1);
	}

	/**
	 * Moves the selected topic of the active map the given number of places among its siblings,
	 * the move and its layout as one step of the undo history.
	 */
	static void moveSelectedTopic(DesignerMenus menus, int places) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(menus);
		if (frame.hasOpenDocuments()) {
			MindMapPanel panel = frame.getActiveMapPanel().mapView;
			Topic topic = panel.getSelectedTopic();
			// The central topic has no parent, so it is never moved.
			if (topic != null && topic.getParent() != null) {
				CompoundEdit move = new CompoundEdit();
				// Added to the undo manager before the move, so the edits of the move and the
				// relayout join it and undo as one step.
				panel.getUndoManager().addEdit(move);
				// Example: a topic at index 2 goes to 1 for Up (-1) and to 3 for Down (+1).
				panel.moveToPosition(topic, topic.getIndex() + places);
				panel.refreshLayout();
				// Until end is called the compound edit stays open and would take in later edits
				// too.
				move.end();
			}
		}
	}
}
