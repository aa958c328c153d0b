package com.valdador;

import com.valdador.imindmap.MindMapPanel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.PortView;

/**
 * Marquee handler that draws edges. A press on empty map space within {@link #tolerance} pixels of
 * a node's port starts a preview edge from that port; releasing it on another port connects the two
 * ports with a copy of the prototype edge, releasing it elsewhere adds a copy of the node template
 * there, joined to the first port. Every other press on empty space pans the map.
 */
public class GraphTool extends MindMapMarqueeHandler {

	/** Distance in screen pixels within which a press picks up a port. */
	public static double tolerance = 50.0;

	protected final String name;

	/** The edge that is copied for each connection. */
	protected final Object prototype;

	/** The node that is copied for a connection that ends on no port, or null. */
	protected final Object cellPrototype;

	protected final MindMapPanel panel;

	protected transient PortView sourcePort;

	protected transient PortView targetPort;

	/** The preview of the edge being drawn. */
	protected transient EdgeView edgeView;

	public GraphTool(String name) {
		// With no prototype, startsEdge is always false, so every press goes to the base handler.
		this(name, null, null);
	}

	public GraphTool(String name, Object prototype, MindMapPanel panel) {
		super(name, prototype);
		this.name = name;
		this.prototype = prototype;
		// This constructor sets no node template, so a release away from any port inserts nothing.
		this.cellPrototype = null;
		this.panel = panel;
	}

	public GraphTool(DefaultEdge edge, DefaultGraphCell cell, MindMapPanel panel) {
		super(null, edge);
		this.name = null;
		this.prototype = edge;
		this.cellPrototype = cell;
		this.panel = panel;
	}

	/**
	 * Whether the press starts an edge: a left press near a node's port. The map hands the tool only
	 * the presses that hit no cell (the tool forces none), so a press on a topic selects and moves it.
	 */
	private boolean startsEdge(MouseEvent e) {
		// Shift presses and popup presses never start an edge; they are left to the base handler.
		if (prototype != null && SwingUtilities.isLeftMouseButton(e) && !e.isPopupTrigger()
				&& !e.isShiftDown()) {
			JGraph graph = getGraphForEvent(e);
			if (graph != null && graph.isEnabled() && graph.isConnectable()
					&& findPort(graph, e.getPoint(), null) != null) {
				return true;
			}
		}
		return false;
	}

	/** A drag on empty space creates no cell: the edge is made only from port to port. */
	@Override
	protected Object cloneCellFor(GraphModel model) {
		return null;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		JGraph graph = getGraphForEvent(e);
		if (startsEdge(e) && graph != null) {
			sourcePort = findPort(graph, e.getPoint(), null);
			if (sourcePort != null) {
				GraphLayoutCache cache = graph.getGraphLayoutCache();
				// The preview is a view of the prototype itself. Only the release inserts a clone,
				// so the prototype stays unchanged for the next edge.
				edgeView = new EdgeView(prototype);
				// The refresh loads the prototype's points before they are indexed below.
				edgeView.refresh(cache, cache, false);
				edgeView.setSource(sourcePort);
				// The last point also starts at the port, so the preview begins with zero length.
				edgeView.setPoint(edgeView.getPointCount() - 1, sourcePort.getLocation());
				targetPort = null;
				currentPoint = sourcePort.getLocation();
				e.consume();
				return;
			}
		}
		super.mousePressed(e);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		JGraph graph = getGraphForEvent(e);
		if (sourcePort != null && edgeView != null && graph != null) {
			// The bounds are taken before the change so that the area the old preview covered is
			// repainted too.
			Rectangle2D dirty = edgeView.getBounds();
			// The source port is excluded so the edge cannot end on the port it started from.
			targetPort = findPort(graph, e.getPoint(), sourcePort);
			if (targetPort != null) {
				edgeView.setTarget(targetPort);
				currentPoint = targetPort.getLocation();
			} else {
				edgeView.setTarget(null);
				// The screen point is converted to graph coordinates and snapped to the grid, so a
				// node template placed at the release lands on the grid.
				currentPoint = graph.snap(graph.fromScreen(new Point2D.Double(e.getX(), e.getY())));
				edgeView.setPoint(edgeView.getPointCount() - 1, currentPoint);
			}
			repaintPreview(graph, dirty);
			e.consume();
			return;
		}
		super.mouseDragged(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Escape hands the tool no event: the edge being drawn is dropped
		JGraph graph = e == null ? null : getGraphForEvent(e);
		if (e == null) {
			sourcePort = null;
			edgeView = null;
		} else if (sourcePort != null && edgeView != null && graph != null) {
			Rectangle2D dirty = edgeView.getBounds();
			insertConnection(graph, DefaultGraphModel.cloneCell(graph.getModel(), prototype));
			repaintPreview(graph, dirty);
			sourcePort = null;
			targetPort = null;
			edgeView = null;
			currentPoint = null;
			e.consume();
			return;
		}
		super.mouseReleased(e);
	}

	/** Paints the rubber band and the edge being drawn. */
	@Override
	public void paint(JGraph graph, Graphics g) {
		super.paint(graph, g);
		if (edgeView != null) {
			Graphics2D g2 = (Graphics2D) g.create();
			// The preview's points are in graph coordinates, so the copied graphics is scaled to
			// the zoom. Disposing the copy leaves the transform of g unchanged.
			g2.scale(graph.getScale(), graph.getScale());
			graph.getUI().paintCell(g2, edgeView, edgeView.getBounds(), true);
			g2.dispose();
		}
	}

	/**
	 * Joins the source port to the target port with the edge; with no target port, a copy of the
	 * node template is put where the mouse was released and the edge ends at its port.
	 */
	protected void insertConnection(JGraph graph, Object edge) {
		GraphLayoutCache cache = graph.getGraphLayoutCache();
		// An edge is never inserted from a port to itself.
		if (targetPort != null && targetPort != sourcePort) {
			ConnectionSet cs = new ConnectionSet(edge, sourcePort.getCell(), targetPort.getCell());
			cache.insert(new Object[] { edge }, null, cs, null);
			graph.setSelectionCell(edge);
		} else if (cellPrototype != null && currentPoint != null) {
			GraphModel model = graph.getModel();
			Object vertex = DefaultGraphModel.cloneCell(model, cellPrototype);
			int size = LayoutConstants.vertexSize;
			AttributeMap vertexAttributes = new AttributeMap();
			GraphConstants.setBounds(vertexAttributes, new Rectangle2D.Double(
					currentPoint.getX() - size / 2, currentPoint.getY() - size / 2, size, size));
			Map nested = new Hashtable();
			nested.put(vertex, vertexAttributes);
			// The edge ends at the new vertex's first child, so the node template needs its port
			// as child 0.
			ConnectionSet cs = new ConnectionSet(edge, sourcePort.getCell(), model.getChild(vertex, 0));
			// The vertex and the edge go into one insert call with one connection set, so the edge
			// can be connected to a port that is inserted in the same call.
			cache.insert(new Object[] { vertex, edge }, nested, cs, null);
			graph.setSelectionCell(edge);
		}
	}

	/**
	 * The visible port of a node nearest to the point, within the tolerance, other than the one
	 * excluded; ports of edges are not offered.
	 */
	protected PortView findPort(JGraph graph, Point2D screenPoint, PortView excluded) {
		GraphLayoutCache cache = graph.getGraphLayoutCache();
		GraphModel model = graph.getModel();
		Point2D p = graph.fromScreen((Point2D) screenPoint.clone());
		// The tolerance is in screen pixels, and dividing by the scale turns it into graph units:
		// 50 pixels at scale 2 is 25 units.
		double best = tolerance / graph.getScale();
		PortView found = null;
		PortView[] ports = cache.getPorts();
		for (int i = 0; ports != null && i < ports.length; i++) {
			if (ports[i] == null || ports[i] == excluded) {
				continue;
			}
			Object parent = model.getParent(ports[i].getCell());
			// Ports belonging to edges, to hidden cells and to cells without a parent are never
			// offered.
			if (parent == null || model.isEdge(parent) || !cache.isVisible(parent)) {
				continue;
			}
			Point2D location = ports[i].getLocation();
			// Because best shrinks with each match, the nearest port wins. On a tie, the port
			// later in the array wins.
			if (location != null && location.distance(p) <= best) {
				best = location.distance(p);
				found = ports[i];
			}
		}
		return found;
	}

	private void repaintPreview(JGraph graph, Rectangle2D dirty) {
		if (dirty != null) {
			graph.addOffscreenDirty(dirty);
		}
		graph.repaint();
	}
}
