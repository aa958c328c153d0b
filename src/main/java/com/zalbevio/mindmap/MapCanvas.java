package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import org.jgraph.JGraph;
import org.jgraph.plaf.GraphUI;

/**
 * The map as a presentation shows it: the view is zoomed and centred on topics, topics are faded
 * in and out and hidden until they are presented. While the presentation runs, the graph is drawn
 * by a FocusGraph, which paints every topic with the transparency this canvas gives it and has no
 * handles; release gives the graph its editing view back.
 */
public class MapCanvas {

	/** Switches the drawing code between its regular and its alternative flow. */
	static int renderMode = 0;

	/** The map being presented. */
	final MindMap model;

	/** The graph of the map; converts map points to screen points. */
	final JGraph graph;

	private final MindMapPanel panel;

	private final GraphUI editingUI;

	private final double editingScale;

	/** Transparency of the topics that are being faded. */
	private final Map<Topic, Float> alphas = new HashMap<Topic, Float>();

	/** Topics not presented yet. */
	private final Set<Topic> hidden = new HashSet<Topic>();

	public MapCanvas(MindMapPanel panel) {
		this.panel = panel;
		this.model = panel.getDocument();
		this.graph = panel.graph;
		// The editing UI and scale are saved before the FocusGraph goes in, so release can restore
		// them.
		this.editingUI = graph.getUI();
		this.editingScale = graph.getScale();
		FocusGraph focusUI = new FocusGraph();
		setGraphUI(focusUI);
		focusUI.setMindMap(model);
		focusUI.setPanel(panel);
		focusUI.setMapView(this);
		focusUI.setSuspended(false);
	}

	/** Gives the graph back its editing view, scale and all its topics. */
	public void release() {
		// Cleared first, so no topic is left hidden or faded when the editing view comes back.
		reset();
		setGraphUI(editingUI);
		graph.setScale(editingScale);
		graph.repaint();
	}

	/**
	 * Puts the UI on the graph. The map's own drop target (set by MindMapPanel in place of the one
	 * the graph's UI listens to) is taken off while the UIs change over, so that the old UI can let
	 * go of its drop listener, and is given back after.
	 */
	private void setGraphUI(GraphUI ui) {
		DropTarget dropTarget = graph.getDropTarget();
		graph.setDropTarget(null);
		graph.setUI(ui);
		graph.setDropTarget(dropTarget);
	}

	public MindMap getDocument() {
		return model;
	}

	public JScrollPane getScrollPane() {
		return panel.scrollPane;
	}

	public double getScale() {
		return graph.getScale();
	}

	public double getZoom() {
		return graph.getScale();
	}

	public void setScale(double scale) {
		graph.setScale(scale);
	}

	/** Scrolls so that the given screen point of the graph is in the middle of the view. */
	public void centerOn(Point2D screenPoint) {
		JViewport viewport = panel.scrollPane.getViewport();
		Dimension extent = viewport.getExtentSize();
		// Clamped at 0 because a view position cannot be negative, so a point near the top left is
		// not centred. Point (300, 200) in an 800 by 600 view gives (0, 0).
		int x = Math.max(0, (int) (screenPoint.getX() - extent.width / 2));
		int y = Math.max(0, (int) (screenPoint.getY() - extent.height / 2));
		viewport.setViewPosition(new Point(x, y));
	}

	public void centerOn(Topic topic) {
		Rectangle2D bounds = boundsOf(topic);
		if (bounds != null) {
			// Bounds are in map coordinates and must be turned into screen coordinates before
			// centring.
			centerOn(graph.toScreen(new Point2D.Double(bounds.getCenterX(), bounds.getCenterY())));
		}
	}

	/**
	 * The scale at which the topics fill the view, at most 90 percent of it, and the centre of
	 * their bounds in map coordinates; null if none of them has a cell.
	 */
	public PositionedPoint fitBounds(List<Topic> topics) {
		Rectangle2D all = null;
		for (Iterator<Topic> it = topics.iterator(); it.hasNext();) {
			Rectangle2D bounds = boundsOf(it.next());
			if (bounds != null) {
				if (all == null) {
					// Cloned, so growing the union cannot alter the rectangle the graph returned.
					all = (Rectangle2D) bounds.clone();
				} else {
					all.add(bounds);
				}
			}
		}
		if (all == null) {
			return null;
		}
		Dimension extent = panel.scrollPane.getViewport().getExtentSize();
		// The 1.0 floor avoids dividing by zero for a flat selection. An 800 by 600 view and
		// bounds 400 by 100 give 0.9 × min(2.0, 6.0) = 1.8.
		double scale = 0.9 * Math.min(extent.width / Math.max(all.getWidth(), 1.0),
				extent.height / Math.max(all.getHeight(), 1.0));
		// The centre stays in map coordinates; zoomTo converts it only after it has set the scale.
		return new PositionedPoint(scale, new Point2D.Double(all.getCenterX(), all.getCenterY()));
	}

	public PositionedPoint computePoint(List<Topic> topics) {
		return fitBounds(topics);
	}

	public PositionedPoint computeBounds(List<Topic> topics) {
		return fitBounds(topics);
	}

	public PositionedPoint computePosition(List<Topic> topics) {
		return fitBounds(topics);
	}

	public PositionedPoint computeFit(List<Topic> topics) {
		return fitBounds(topics);
	}

	public PositionedPoint fitTopics(List<Topic> topics) {
		return fitBounds(topics);
	}

	/** Takes the scale of the point and, if it has one, centres on its location. */
	public void zoomTo(PositionedPoint point) {
		if (point == null) {
			return;
		}
		// The scale is set first because toScreen depends on it.
		setScale(point.scale);
		if (point.location != null) {
			// Cloned because toScreen scales the given point in place; this keeps the
			// PositionedPoint in map coordinates.
			centerOn(graph.toScreen((Point2D) point.location.clone()));
		}
	}

	public void applyPoint(PositionedPoint point) {
		zoomTo(point);
	}

	public void setViewPoint(PositionedPoint point) {
		zoomTo(point);
	}

	public void moveTo(PositionedPoint point) {
		zoomTo(point);
	}

	/** Selects the cell of the topic being presented; null selects nothing. */
	public void setPresentationTopic(Topic topic) {
		// A topic without a cell clears the selection as well.
		Object cell = (topic == null) ? null : GeneralUtils.findCell(graph, topic);
		if (cell == null) {
			graph.clearSelection();
		} else {
			graph.setSelectionCell(cell);
		}
	}

	public void setCurrentTopic(Topic topic) {
		setPresentationTopic(topic);
	}

	public void focusTopic(Topic topic) {
		setPresentationTopic(topic);
	}

	public boolean hasAlpha(Topic topic) {
		// Hidden topics count as having an alpha, namely 0.
		return alphas.containsKey(topic) || hidden.contains(topic);
	}

	public float getAlpha(Topic topic) {
		Float alpha = alphas.get(topic);
		if (alpha != null) {
			return alpha.floatValue();
		}
		// A fade alpha takes precedence over hiding: a hidden topic that is being faded shows at
		// the fade's alpha.
		return hidden.contains(topic) ? 0f : 1f;
	}

	/** Gives the topics the transparency of the current animation step. */
	public void animateTopics(List<Topic> topics, float alpha) {
		for (Iterator<Topic> it = topics.iterator(); it.hasNext();) {
			// Clamped to 0..1, so 1.2 becomes 1 and -0.1 becomes 0.
			alphas.put(it.next(), new Float(Math.max(0f, Math.min(1f, alpha))));
		}
		updateView();
	}

	public void stopAnimation() {
		// Clearing the fades leaves hidden topics hidden.
		alphas.clear();
		updateView();
	}

	public void setTopicShown(Topic topic, boolean shown) {
		if (shown) {
			hidden.remove(topic);
		} else {
			hidden.add(topic);
		}
		updateView();
	}

	public void setTopicVisible(Topic topic, boolean visible) {
		setTopicShown(topic, visible);
	}

	/** Shows or hides everything below the topic. */
	public void setExpanded(Topic topic, boolean expanded) {
		// Recursive, so it covers every descendant, not just the children. Each one triggers its
		// own repaint through setTopicShown.
		for (Iterator it = topic.getChildren().iterator(); it.hasNext();) {
			Topic child = (Topic) it.next();
			setTopicShown(child, expanded);
			setExpanded(child, expanded);
		}
	}

	/** Every topic shown and opaque again. */
	public void reset() {
		hidden.clear();
		alphas.clear();
		updateView();
	}

	public void updateView() {
		// The whole graph is marked dirty so the offscreen buffer is redrawn with the new
		// transparency. With no roots there are no bounds, and only the repaint is done.
		Rectangle2D all = graph.getCellBounds(graph.getRoots());
		if (all != null) {
			graph.addOffscreenDirty(all);
		}
		graph.repaint();
	}

	public void refresh() {
		graph.refresh();
	}

	private Rectangle2D boundsOf(Topic topic) {
		Object cell = GeneralUtils.findCell(graph, topic);
		return (cell == null) ? null : graph.getCellBounds(cell);
	}
}
