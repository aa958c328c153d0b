package com.valdador.imindmap.designer;

import com.valdador.imindmap.classlibrary.Topic;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * Makes the selected topic's branch into a sub-map linked with this map; the last item of the topic
 * popup menu (its label comes from the sub-map messages of the menus).
 */
final class Label269Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label269Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		IMindMapMainFrame frame = DesignerMenus.getMainFrame(this.menus);
		// The selection is read from the active panel, which needs an open map, so this check
		// comes first.
		if (frame.hasOpenDocuments()) {
			Topic topic = frame.getActiveMapPanel().mapView.getSelectedTopic();
			// A null topic ends the action quietly.
			if (topic != null) {
				DesignerMenus.addTopicToMap(this.menus, frame.getActiveMapPanel().getMindMap(), topic);
			}
		}
	}
}
