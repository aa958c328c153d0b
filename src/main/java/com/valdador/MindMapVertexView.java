/*
 * Vertex view that takes its bounds from the MindMapElement held as the cell's user object rather
 * than from the attribute map.
 */
package com.valdador;

import java.awt.geom.Rectangle2D;

import com.valdador.imindmap.classlibrary.MindMapElement;

import org.jgraph.graph.VertexView;

/** Represents boundary of a vertex */
public class MindMapVertexView extends VertexView {

	/**
	 * @param baseCell cell
	 */
	public MindMapVertexView(BaseCell baseCell) {
		super(baseCell);
	}
	
	/* (non-Javadoc)
	 * @see org.jgraph.graph.VertexView#getBounds()
	 */
	@Override
	public Rectangle2D getBounds() {
		
		MindMapElement node = (MindMapElement)((BaseCell)cell).getUserObject();
		
		// A cell without a user object yields null bounds.
		if(node == null) return null;
		
		return node.getBounds();
	}
}
