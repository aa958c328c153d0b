package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The add-sibling action of the designer menus (addSiblingAction; Enter): adds a topic beside the
 * selected one, as a new child of its parent topic.
 */
final class Label202Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label202Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		if (DesignerMenus.getMainFrame(menus).hasOpenDocuments()) {
			MindMapPanel panel = DesignerMenus.getMainFrame(menus).getActiveMapPanel().mapView;
			Topic topic = panel.getSelectedTopic();
			// A selected topic without a parent gets no sibling. Nothing happens while a topic's
			// text is being edited.
			if (topic != null && topic.getParentTopic() != null && !panel.graph.isEditing()) {
				try {
					// The new topic is inserted under the parent's cell, which makes it a sibling
					// of the selected topic.
					panel.insertCells(GeneralUtils.findCell(panel.graph, topic.getParentTopic()), false, false);
				} catch (Exception ex) {
					GeneralUtils.reportError(ex);
				}
			}
		}
	}
}
