package com.valdador.imindmap;

import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import com.valdador.CellAttributes;
import com.valdador.MindMapGraph;
import com.valdador.DebugFlags;
import com.valdador.imindmap.classlibrary.Topic;

/**
 This listener listens for mouse clicks on the table and selects the cells
 of the graph that belong to the clicked row.
 */
class TableMouseHandler extends MouseAdapter	{
	final MindMapPanel2 table;

	TableMouseHandler(MindMapPanel2 mindmappanel2) {
		super();
		this.table = mindmappanel2;
	}

	/**
	 * Handle double clicks, and single clicks.
	 */
	public void mouseClicked(MouseEvent mouseevent) {
		boolean flag = MindMapPanel2.loopFlag;
		MindMapGraph mindmapgraph = ((MindMapGraph) MindMapPanel2.getMainFrame(table).getActiveMapPanel().mapView.graph);
		//handle click
		if ((mouseevent.getButton() == MouseEvent.BUTTON1) && mouseevent.getClickCount() == 1) {
			//get the corresponding topic for this row
			Topic t =
			    ((Topic)
						MindMapPanel2.getTree(table).getPathForRow(table
						                .getSelectedRow())
						.getLastPathComponent());

			//get all cells of the graph
			Object[] cells = mindmapgraph.getDescendants(mindmapgraph.getRoots());

			// clear selection
			MindMapPanel2.getMainFrame(table).getActiveMapPanel().mapView.clearSelection();

			boolean flag1 = !flag;
			int i = 0;

			do {
				if (flag1) {
					if (i >= cells.length) {
						// first column clicked on a topic with children
						if (table.getSelectedColumn() == 0 && t.hasChildren()) {
							MindMapPanel2.getMainFrame(table).getActiveMapPanel().mapView.editSelectedCell();
						}

						break;
					}

					flag1 = false;
					continue;
				}

				// if it's the root, select it
				if (table.getSelectedRow() == 0 &&
				      GeneralUtils.matchesKind(cells[i], 101)) {
					mindmapgraph.addSelectionCell(cells[i]);
				}

				// get the topic of this cell
				Topic t1 =
				    CellAttributes
						.toTopic(mindmapgraph.getModel()
						         .getAttributes(cells[i]));

				if (((cells[i] instanceof DebugFlags)) &&
				      t1.equals(t)) {
					// if the topic matches, select it
					mindmapgraph.addSelectionCell(cells[i]);
				}

				i++;
				flag1 = true;
			} while (true);
		}

		//handle double click
		if ((mouseevent.getButton() == MouseEvent.BUTTON1) && mouseevent.getClickCount() == 2) {
			//get the corresponding topic for this row
			Topic t2 =
			    ((Topic)
						MindMapPanel2.getTree(table).getPathForRow(table
						                .getSelectedRow())
						.getLastPathComponent());

			//get all cells of the graph
			Object[] allCells = mindmapgraph.getDescendants(mindmapgraph.getRoots());

			// clear selection
			MindMapPanel2.getMainFrame(table).getActiveMapPanel().mapView.clearSelection();

			boolean flag2 = !flag;
			int j = 0;

			do {
				if (flag2) {
					if (j >= allCells.length) {
						// nothing selected: look up the cell of the topic
						if (mindmapgraph.getSelectionCells().length == 0) {
							Object obj =
							    GeneralUtils.findCell(mindmapgraph, t2);
							MindMapPanel2.getMainFrame(table).getActiveMapPanel().mapView.applyPosition(obj,
							                1);
						}

						break;
					}

					flag2 = false;
					continue;
				}

				//if it's the root, select it
				if (table.getSelectedRow() == 0 &&
				      GeneralUtils.matchesKind(allCells[j], 101)) {
					mindmapgraph.addSelectionCell(allCells[j]);
				}

				//get the topic of this cell
				Topic t3 =
				    CellAttributes
						.toTopic(MindMapPanel2.getMainFrame(table).getActiveMapPanel().mapView
						         .getGraph().getModel()
						         .getAttributes(allCells[j]));

				if (((allCells[j] instanceof DebugFlags)) &&
				      t3.equals(t2)) {
					//if the topic matches, select it
					mindmapgraph.addSelectionCell(allCells[j]);
				}

				j++;
				flag2 = true;
			} while (true);

			MindMapPanel2.getMainFrame(table).getActiveMapPanel().viewMode.setMode(1);
		}
	}

	public void mousePressed(MouseEvent mouseevent) {
		if ((mouseevent.getButton() == MouseEvent.BUTTON1) && mouseevent.getClickCount() == 1) {
			MindMapPanel2.getGanttChart(table).selectRow(table
			                .getSelectedRow());
		}
	}

	public void mouseReleased(MouseEvent mouseevent) {
		if ((mouseevent.getButton() == MouseEvent.BUTTON1) && mouseevent.getClickCount() == 1) {
			MindMapPanel2.getGanttChart(table).selectRow(table
			                .getSelectedRow());
		}
	}
}
