/*
 * Action that calls insertCells on a single selected cell of type 105 in the active map panel, as
 * one undoable compound edit. When the document is in mode 1 and labels are hidden, it copies the
 * selected topic's file path and name into MindMapState and sets zoom 15. It then re-runs the
 * designer layout and selects the cell's parent. When labels are shown and the inserted object is
 * a DebugFlags, the object's topic is removed from the map's topic list and from its parent's
 * children.
 */
package com.valdador.imindmap.designer;

import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.imindmap.MindMapLayouter;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.MindMapState;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CompoundEdit;

import org.jgraph.graph.DefaultGraphCell;

final class CellEditAction2 extends AbstractAction {
	CellEditAction2(DesignerMenus menus, String name) {
		super(name);
		this.menus = menus;
	}

	public void actionPerformed(ActionEvent e) {
		if (DesignerMenus.getMainFrame(this.menus).hasOpenDocuments()) {
			MindMapPanel panel = DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().mapView;
			Object[] selectionCells = panel.getGraphView().getSelectionCells();
			// Exactly one selected cell is required, of type 105, with no in-place edit under way;
			// no selection or several selected cells make the action do nothing.
			if (selectionCells.length == 1 && GeneralUtils.isOfType(selectionCells[0], 105) && !panel.graph.isEditing()) {
				CompoundEdit edit = new CompoundEdit();
				// The compound edit is registered with the undo support before the insert and is
				// ended in the finally block, even when the insert throws.
				panel.getUndoSupport().addEdit(edit);
				// The document stays flagged as updating for the whole insert and follow-up work,
				// and the flag is cleared in finally.
				panel.getDocument().setUpdating(true);
				try {
					Object inserted = panel.insertCells(selectionCells[0], false, false);
					if (panel.getDocument().getMode() == 1
							&& DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().mapView.isHideLabels()) {
						Topic topic = DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().mapView.getSelectedNode();
						String filePath = topic.getFilePath();
						String fileName = topic.getFileName();
						MindMapState.setFilePath(filePath);
						MindMapState.setFileName(fileName);
						MindMapState.setZoomLevel(15);
						new MindMapLayouter().layoutFromDesigner(DesignerMenus.getMainFrame(this.menus), DesignerMenus
								.getMainFrame(this.menus).getActiveMapPanel());
						DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().mapView.graph
								.setSelectionCell(((DefaultGraphCell) selectionCells[0]).getParent());
						panel.ensureCellVisible(topic);
					}
					// This branch runs only with labels shown, and only when insertCells returned
					// a DebugFlags whose attributes yield a topic; a null topic leaves the map
					// untouched.
					if (!(DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().mapView.isHideLabels())
							&& inserted instanceof DebugFlags) {
						Topic topic = AttributeUtils.getTopic(((DebugFlags) inserted).getAttributes());
						if (topic != null) {
							DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().getMindMap().getTopics().remove(topic);
							if (topic.getParentTopic() != null)
								topic.getParentTopic().getChildren().remove(topic);
						}
					}
				} catch (Exception ex) {
					// Errors are reported instead of propagated, so the cleanup below still runs.
					GeneralUtils.reportError(ex);
				} finally {
					panel.getDocument().setUpdating(false);
					edit.end();
					// With labels shown, the last undo entry is replaced; with labels hidden, it
					// is kept.
					if (!(DesignerMenus.getMainFrame(this.menus).getActiveMapPanel().mapView.isHideLabels()))
						panel.getUndoSupport().replaceLastEdit();
					panel.getDesignerOptions().update();
				}
			}
		}
	}

	final DesignerMenus menus;
}
