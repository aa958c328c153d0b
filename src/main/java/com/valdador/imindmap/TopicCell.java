/*
 * Wraps one graph cell and its Label model for a GraphEditor. Reads such as text, note, font,
 * shape, colour and points come from the model. Most writes build a fresh AttributeMap and hand it
 * to the editor's applyAttributes for the cell. Boldness is read and written in the graph model's
 * attribute map, and visibility goes through the layout cache taken from the editor's graph at
 * construction. setCenter and setVisible treat the cell as having a source and a target port and
 * act on the nodes that own those ports.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Label;
import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.LayoutConstants;
import com.valdador.LinkCell;
import com.valdador.PlaceholderCell;

import java.awt.Font;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;

public class TopicCell {
	protected Label model;
	protected GraphEditor editor;
	protected DefaultGraphCell cell = null;
	/**
	 * Fetched once from the editor's graph in the constructor; isVisible and setVisible both use
	 * it.
	 */
	protected GraphLayoutCache layoutCache = null;

	protected TopicCell(GraphEditor editor, Label model, DefaultGraphCell cell) {
		this.model = model;
		this.editor = editor;
		layoutCache = this.editor.graphPanel.getGraph().getGraphLayoutCache();
		this.cell = cell;
	}

	public final String getText() {
		return model.getText();
	}

	public final String getNote() {
		return model.getNote();
	}

	public final Font getFont() {
		return model.getFont();
	}

	public final int getFontSize() {
		return model.getFontSize();
	}

	public final int getShape() {
		return model.getShape();
	}

	public final int getColor() {
		return model.getColor().getRGB();
	}

	/**
	 * Returns a new list with only the Point2D entries of the model's points: other entries are
	 * skipped, and a null model list gives an empty list.
	 */
	public final List<Point2D> getPoints() {
		List<Point2D> points = new ArrayList<Point2D>();
		List<?> oldPoints = model.getPoints();
		if(oldPoints != null) {
			Iterator<?> iterator = oldPoints.iterator();
			while(iterator.hasNext()) {
				Object p = iterator.next();
				if(p instanceof Point2D) {
					points.add((Point2D) p);
				}
			}
		}
		return points;
	}

	/**
	 * Every attribute setter here except setBold passes through this, so the editor's
	 * applyAttributes decides how the change reaches the graph.
	 */
	protected final void applyAttributes(AttributeMap map) {
		editor.applyAttributes(cell, map);
	}

	public final void setLineWidth(int width) {
		// Widths outside 1..3 fall back to 1
		int lineWidth = 1;
		if(width == 1 || width == 2 || width == 3) {
			lineWidth = width;
		}
		AttributeMap map = new AttributeMap();
		AttributeUtils.setLineWidth(map, lineWidth);
		applyAttributes(map);
	}

	public final void setLineStyle(int style) {
		// Styles outside 0..2 fall back to 2
		int lineStyle = 2;
		if(style == 0 || style == 1 || style == 2) {
			lineStyle = style;
		}
		AttributeMap map = new AttributeMap();
		AttributeUtils.setLineStyle(map, lineStyle);
		applyAttributes(map);
	}

	/**
	 * Unlike line width and style, an unsupported border style is ignored, and no attributes are
	 * applied at all.
	 */
	public final void setBorderStyle(int style) {
		if(style == -1 || style == 1 || style == 2 || style == 3) {
			AttributeMap map = new AttributeMap();
			AttributeUtils.setBorderStyle(map, style);
			applyAttributes(map);
		}
	}

	public final void setPoints(List<Point2D> pointList) {
		AttributeMap map = new AttributeMap();
		AttributeUtils.setPoints(map, pointList);
		applyAttributes(map);
	}

	public final void setCenter(Point2D center) {
		// Acts only when the cell is a DebugFlags or LinkCell, moving the box that owns the target
		// port; any other cell is left unchanged.
		if((cell instanceof DebugFlags) || (cell instanceof LinkCell)) {
			DebugFlags conn = (DebugFlags) cell;
			DefaultPort targetPort = (DefaultPort) conn.getTarget();
			PlaceholderCell box = (PlaceholderCell) targetPort.getParent();
			AttributeMap map = new AttributeMap();
			int s = LayoutConstants.vertexSize;
			// The box becomes a square of side vertexSize centred on the point. With s = 20 and
			// center (100, 50), the bounds are x 90, y 40, width and height 20.
			GraphConstants.setBounds(map, new Rectangle2D.Double(center.getX() - s / 2, center.getY() - s / 2, s, s));
			// The new bounds are applied to the box, not to this cell.
			editor.applyAttributes(box, map);
		}
	}

	public final boolean isBold() {
		AttributeMap attrs = editor.graphPanel.getGraph().getModel().getAttributes(cell);
		// A cell with no attributes in the model reads as not bold.
		return attrs != null && AttributeUtils.isBold(attrs);
	}

	public final void setBold(boolean bold) {
		AttributeMap attrs = editor.graphPanel.getGraph().getModel().getAttributes(cell);
		// Writes straight into the model's own attribute map, rather than building a new map and
		// calling applyAttributes as the other setters do.
		AttributeUtils.setBold(attrs, bold);
	}

	public final void collapse() {
		editor.graphPanel.collapse(cell, false, false);
	}

	public final boolean isVisible() {
		return layoutCache.isVisible(cell);
	}

	public final void setVisible(boolean visible) {
		JGraph jgraph = editor.graphPanel.graph;
		// parent is the node owning the target port, and source the node owning the source port.
		Object parent = jgraph.getModel().getParent(((DebugFlags)cell).getTarget());
		Object source = jgraph.getModel().getParent(((DebugFlags)cell).getSource());
		// The edges that lead into the source node decide whether that node is toggled together
		// with the cell.
		List<?> edges = layoutCache.getIncomingEdges(source, null, true, false);
		// Without incoming edges the source node is toggled as well
		if((edges == null) || (edges.size() <= 0)) {
			layoutCache.setVisible(new Object[] { cell, parent, source }, visible);
		}
		else {
			// Otherwise only the cell and its target node change, and the source node's visibility
			// stays as it was.
			layoutCache.setVisible(new Object[] { cell, parent }, visible);
		}
	}

	public static int flag;
}
