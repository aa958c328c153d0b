package com.valdador;

import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellHandle;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.VertexView;

public class SizeableVertexView extends VertexView implements HandleView
{
	public Rectangle2D northBounds = null;
	public Rectangle2D southBounds = null;
	public Rectangle2D eastBounds = null;
	public Rectangle2D westBounds = null;
	public Rectangle2D northEastBounds = null;
	public Rectangle2D southEastBounds = null;
	public Rectangle2D northWestBounds = null;
	public Rectangle2D southWestBounds = null;
	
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
}
