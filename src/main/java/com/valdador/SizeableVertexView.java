/*
 * A vertex view that keeps public rectangles for eight compass resize zones and several icon
 * areas, and exposes them through getters. Both constructors install a TextCellEditor, and
 * getHandle decides whether a resize handle is offered.
 */
package com.valdador;

import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellHandle;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.VertexView;

public class SizeableVertexView extends VertexView implements HandleView
{
	/**
	 * All rectangles start null and are set by outside code; the getters return them as they
	 * stand, so callers must handle null.
	 */
	public Rectangle2D northBounds = null;
	public Rectangle2D southBounds = null;
	public Rectangle2D eastBounds = null;
	public Rectangle2D westBounds = null;
	public Rectangle2D northEastBounds = null;
	public Rectangle2D southEastBounds = null;
	public Rectangle2D northWestBounds = null;
	public Rectangle2D southWestBounds = null;
	/** Areas of the icons LayoutConstants paints on the vertex. */
	public Rectangle2D firstIconBounds = null;
	public Rectangle2D secondIconBounds = null;
	public Rectangle2D thirdIconBounds = null;
	public Rectangle2D collapseIconBounds = null;
	public Rectangle2D expandIconBounds = null;
	public Rectangle2D taskIconBounds = null;
	
	/**
	 * Returns a ResizeHandle2 only when the cell is sizeable, not auto-sized, and the graph allows
	 * sizing; in any other case it returns null and no handle is offered.
	 */
	public CellHandle getHandle(GraphContext context) {
		if ((GraphConstants.isSizeable(getAllAttributes())) && 
			(!GraphConstants.isAutoSize(getAllAttributes())) && 
				(context.getGraph().isSizeable())) 
				return new ResizeHandle2(this, context);

		return null;
	}

	public SizeableVertexView() {
		super();

		cellEditor = new TextCellEditor();
	}

	public SizeableVertexView(Object cell) {
		super(cell);

		cellEditor = new TextCellEditor();
	}
	
	public Rectangle2D getNorthBounds() { return northBounds; }
	public Rectangle2D getEastBounds() { return eastBounds; }
	public Rectangle2D getWestBounds() { return westBounds; }
	public Rectangle2D getNorthEastBounds() { return northEastBounds; }
	public Rectangle2D getSouthEastBounds() { return southEastBounds; }
	public Rectangle2D getSouthBounds() { return southBounds; }

	/**
	 * The area getters map by position: label to the first icon rectangle, note to the second,
	 * link to the third, and icon to the task rectangle.
	 */
	public Rectangle2D getLabelArea() { return firstIconBounds; }
	public Rectangle2D getIconArea() { return taskIconBounds; }
	public Rectangle2D getNoteArea() { return secondIconBounds; }
	public Rectangle2D getLinkArea() { return thirdIconBounds; }
	public Rectangle2D getExpanderArea() { return EdgeShapeView.union(collapseIconBounds, expandIconBounds); }
}
