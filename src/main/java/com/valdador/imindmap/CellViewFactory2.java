/*
 * Chooses the view class for each cell of the map's graph by the cell's type: vertices through a
 * chain of instanceof checks, edges as curves for link cells and as mind-map edges otherwise, and
 * every port as a square port view.
 */
package com.valdador.imindmap;

import com.valdador.BaseCell;
import com.valdador.CurveEdgeView;
import com.valdador.EditableVertexView;
import com.valdador.LinkCell;
import com.valdador.MindMapEdgeView;
import com.valdador.PlaceholderCell;
import com.valdador.ResizableCell;
import com.valdador.ResizableVertexView;
import com.valdador.SquarePortView;
import com.valdador.TopicCell;
import com.valdador.VertexView2;
import com.valdador.MindMapVertexView;

import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.PortView;
import org.jgraph.graph.VertexView;

/**
 * Creates the views of the map's cells: boundaries, text nodes, attachments, branch anchors and
 * the central topic as vertices; relationships as curves and branches as labelled edges; square
 * ports.
 */
class CellViewFactory2 extends DefaultCellViewFactory {

	private static final long serialVersionUID = 1L;

	/**
	 * The model argument is not kept, so the factory holds no state of its own.
	 */
	CellViewFactory2(GraphModel model) {
		super();
	}

	@Override
	protected VertexView createVertexView(Object cell) {
		// The checks run in order and the first match wins, so a cell of more than one of these
		// types gets the earliest view; a cell of none of them gets a VertexView2.
		if (cell instanceof BaseCell) {
			return new MindMapVertexView((BaseCell) cell);
		}
		if (cell instanceof ResizableCell) {
			return new EditableVertexView(cell);
		}
		if (cell instanceof TopicCell) {
			return new ResizableVertexView(cell);
		}
		if (cell instanceof PlaceholderCell) {
			return new VertexView(cell);
		}
		return new VertexView2(cell);
	}

	@Override
	protected EdgeView createEdgeView(Object cell) {
		// Only link cells are curved; every other edge, whatever its class, gets a
		// MindMapEdgeView.
		if (cell instanceof LinkCell) {
			return new CurveEdgeView(cell);
		}
		return new MindMapEdgeView(cell);
	}

	@Override
	protected PortView createPortView(Object cell) {
		return new SquarePortView(cell);
	}
}
