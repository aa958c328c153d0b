package com.valdador.imindmap.designer;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/**
 * The delete action of the designer menus (deleteAction; Delete and Backspace on the map through
 * MindMapPanel.setDeleteAction): removes the selected topics with their branches, as a cut does
 * without the clipboard; the central topic stays.
 */
final class Label298Action extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final DesignerMenus menus;

	Label298Action(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		if (DesignerMenus.getMainFrame(menus).hasOpenDocuments()) {
			MindMapPanel panel = DesignerMenus.getMainFrame(menus).getActiveMapPanel().mapView;
			// the central topic stays (the menus disable this action for it): only the rest of the
			// selection goes, with its branches
			panel.graph.removeSelectionCell(GeneralUtils.findCell(panel.graph, panel.getDocument().getCentralTopic()));
			// Nothing is removed while a topic's text is being edited, or when the central topic
			// was the only one selected.
			if (!panel.graph.isSelectionEmpty() && !panel.graph.isEditing()) {
				panel.setExpandedSelection(false, true);
				// The selection is read again after the call above, so the cells removed are the
				// ones it leaves selected.
				panel.graph.getGraphLayoutCache().remove(panel.graph.getSelectionCells());
			}
		}
	}
}
