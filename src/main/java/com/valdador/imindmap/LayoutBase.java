package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.designer.MindMapDesignerPanel;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

/**
 * The tree layout of a map: it places the topics of a panel around the central topic, branches to
 * the right and to the left, each subtree below the one before it. It also records undo steps of
 * the cell geometry, and gives its subclass the state of the layout request (kept in
 * ProjectSettings) and the branch connector shapes.
 */
public class LayoutBase {

	/** Engine 3 lays imported maps out with all branches on the right. */
	private static int engine = 0;

	/** Name of the undo step a snapshot records, or null. */
	private String title = null;

	/** The graph the last layout or snapshot was made for. */
	private JGraph graph = null;

	/**
	 * A 1x1 image serves only as a source of font metrics; nothing is drawn on it.
	 */
	private final Graphics measureGraphics =
			new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

	public LayoutBase() {
		super();
	}

	/** Sets the action the next layout performs. */
	public static void setMode(int mode) {
		// The mode is kept in ProjectSettings and read back by getActionType, so every layout sees
		// it.
		ProjectSettings.setZoomLevel(mode);
	}

	public static void setEngine(int value) {
		engine = value;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	protected int getActionType() {
		return ProjectSettings.getZoomLevel();
	}

	protected String getActiveLabelId() {
		return ProjectSettings.getTitle();
	}

	/** True while cells are dragged, when the layout only previews. */
	protected boolean isPreviewMode() {
		return ProjectSettings.isDragging();
	}

	/** Ids of the topics changed since the last layout. */
	protected List<String> getChangedNodeIds() {
		return ProjectSettings.getHistory();
	}

	protected List<String> getMovedNodeIds() {
		return ProjectSettings.getRecentFiles();
	}

	/** Ids of the topics whose views are refreshed when the layout ends. */
	protected List<String> getNodeIdsToFinish() {
		return ProjectSettings.getPendingItems();
	}

	/** The layout is done: the waiting topics are finished. */
	protected void notifyLayoutChanged() {
		ProjectSettings.clearPendingItems();
	}

	public Map createLayout(IMindMapMainFrame frame, MindMapDesignerPanel designer) {
		// The frame is not used; only the designer's map view is laid out.
		return createLayout(designer.mapView);
	}

	public Map computeLayout(IMindMapMainFrame frame, MindMapDesignerPanel designer) {
		return createLayout(designer.mapView);
	}

	/**
	 * Computes the bounds of the anchor vertex of every visible topic: the branches of the central
	 * topic go half to the right and half to the left (all to the right for engine 3), each child
	 * one text width plus the gap further out than its parent, subtrees stacked with the map's
	 * vertical gap and centred on their parent.
	 */
	public Map createLayout(MindMapPanel panel) {
		// Remembered so that applyLayout and applySnapshot edit this same graph.
		graph = panel.graph;
		Map nested = new Hashtable();
		MindMap map = panel.getDocument();
		Topic root = map.getRootTopic();
		Object rootCell = GeneralUtils.findCell(graph, root);
		CellView rootView = graph.getGraphLayoutCache().getMapping(rootCell, false);
		// With no view for the root, the empty map moves nothing.
		if (rootView == null) {
			return nested;
		}
		Rectangle2D r = rootView.getBounds();
		List<Topic> children = visibleChildren(root);
		List<Topic> right = new ArrayList<Topic>();
		List<Topic> left = new ArrayList<Topic>();
		// Example: 5 children give (5 + 1) / 2 = 3 on the right and 2 on the left, so an odd count
		// puts the extra one on the right.
		int split = (engine == 3) ? children.size() : (children.size() + 1) / 2;
		for (int i = 0; i < children.size(); i++) {
			if (i < split) {
				right.add(children.get(i));
			} else {
				left.add(children.get(i));
			}
		}
		// Gaps below 20 across and 10 down are raised to those values.
		int gapX = Math.max(map.getHorizontalGap(), 20);
		int gapY = Math.max(map.getVerticalGap(), 10);
		// The right side starts at the root's right edge, the left side at its left edge, both
		// centred on the root's middle.
		placeSide(right, r.getMaxX(), r.getCenterY(), 1, gapX, gapY, nested);
		placeSide(left, r.getMinX(), r.getCenterY(), -1, gapX, gapY, nested);
		return nested;
	}

	private void placeSide(List<Topic> topics, double x, double centerY, int direction,
			int gapX, int gapY, Map nested) {
		double total = 0;
		for (int i = 0; i < topics.size(); i++) {
			// Subtree heights plus one gap between neighbours; heights 30 and 40 with gap 10 give
			// 80, so the first starts 40 above the centre.
			total += subtreeHeight(topics.get(i), gapY) + (i > 0 ? gapY : 0);
		}
		double top = centerY - total / 2;
		for (int i = 0; i < topics.size(); i++) {
			Topic t = topics.get(i);
			double h = subtreeHeight(t, gapY);
			place(t, x, top + h / 2, direction, gapX, gapY, nested);
			top += h + gapY;
		}
	}

	private void place(Topic topic, double parentX, double y, int direction, int gapX, int gapY,
			Map nested) {
		// The centre moves out by the topic's own text width plus the gap; direction -1 mirrors
		// this to the left.
		double x = parentX + direction * (textWidth(topic) + gapX);
		Object vertex = anchorOf(topic);
		CellView view = graph.getGraphLayoutCache().getMapping(vertex, false);
		if (view != null) {
			Rectangle2D b = view.getBounds();
			AttributeMap attributes = new AttributeMap();
			// Only moved, keeping the view's width and height.
			GraphConstants.setBounds(attributes, new Rectangle2D.Double(
					x - b.getWidth() / 2, y - b.getHeight() / 2, b.getWidth(), b.getHeight()));
			nested.put(vertex, attributes);
		}
		// Children are placed even when this topic has no view.
		placeSide(visibleChildren(topic), x, y, direction, gapX, gapY, nested);
	}

	private double subtreeHeight(Topic topic, int gapY) {
		// One line of the topic's font plus the gap, so a subtree is never lower than its own
		// topic.
		double own = measureGraphics.getFontMetrics(topic.getFont()).getHeight() + gapY;
		List<Topic> children = visibleChildren(topic);
		double sum = 0;
		for (int i = 0; i < children.size(); i++) {
			sum += subtreeHeight(children.get(i), gapY) + (i > 0 ? gapY : 0);
		}
		return Math.max(own, sum);
	}

	private double textWidth(Topic topic) {
		FontMetrics fm = measureGraphics.getFontMetrics(topic.getFont());
		// A null text counts as empty, with width 0.
		return fm.stringWidth(topic.getText() == null ? "" : topic.getText());
	}

	/** The vertex a topic's branch ends at. */
	private Object anchorOf(Topic topic) {
		GraphModel model = graph.getModel();
		Object edge = GeneralUtils.findCell(graph, topic);
		// When the topic's cell is an edge, the anchor is the vertex owning its target port;
		// otherwise the cell itself is used.
		Object port = (edge != null && model.isEdge(edge)) ? model.getTarget(edge) : null;
		return (port != null) ? model.getParent(port) : edge;
	}

	private List<Topic> visibleChildren(Topic topic) {
		List<Topic> result = new ArrayList<Topic>();
		// A collapsed topic's children are neither placed nor counted in its height.
		if (topic.isCollapsed()) {
			return result;
		}
		GraphLayoutCache cache = graph.getGraphLayoutCache();
		List<Topic> children = topic.getChildren();
		for (int i = 0; i < children.size(); i++) {
			Object cell = GeneralUtils.findCell(graph, children.get(i));
			// Only children with a visible cell are laid out.
			if (cell != null && cache.isVisible(cell)) {
				result.add(children.get(i));
			}
		}
		return result;
	}

	public void applyLayout(Map layout) {
		if (graph != null && layout != null && !layout.isEmpty()) {
			graph.getGraphLayoutCache().edit(layout);
		}
	}

	public void apply(Map layout) {
		applyLayout(layout);
	}

	/** The current bounds and points of all cells of the panel. */
	public Map createSnapshot(MindMapPanel panel) {
		graph = panel.graph;
		Map snapshot = new Hashtable();
		CellView[] views = graph.getGraphLayoutCache().getAllViews();
		for (int i = 0; i < views.length; i++) {
			Map all = views[i].getAllAttributes();
			AttributeMap attributes = new AttributeMap();
			if (GraphConstants.getBounds(all) != null) {
				// Copied so that later moves do not change the snapshot.
				GraphConstants.setBounds(attributes,
						(Rectangle2D) GraphConstants.getBounds(all).clone());
			}
			if (GraphConstants.getPoints(all) != null) {
				GraphConstants.setPoints(attributes, new ArrayList(GraphConstants.getPoints(all)));
			}
			if (!attributes.isEmpty()) {
				// Cells with neither bounds nor points are left out.
				snapshot.put(views[i].getCell(), attributes);
			}
		}
		return snapshot;
	}

	/** Records the snapshot as an undoable edit, named by the title if one is set. */
	public void applySnapshot(Map snapshot) {
		if (graph == null || snapshot == null) {
			return;
		}
		UndoableEdit[] named = null;
		if (title != null) {
			named = new UndoableEdit[] { new AbstractUndoableEdit() {
				private static final long serialVersionUID = 1L;

				@Override
				public String getPresentationName() {
					// The title is read when asked for, so a later setTitle changes the name
					// shown.
					return title;
				}
			} };
		}
		// The named edit goes along with the change so that the undo step carries the title.
		graph.getGraphLayoutCache().edit(snapshot, null, null, named);
	}

	/**
	 * The visible children of a node: in the map's order for sort order 0, otherwise from top to
	 * bottom; for the central topic the children on the right come first.
	 */
	protected List<TopicNode> computeRootChildren(final TopicNode node, int sortOrder,
			boolean central) {
		List<TopicNode> children = new ArrayList<TopicNode>(node.getChildren());
		if (sortOrder != 0) {
			// The sort is stable, so children at the same height keep the map's order.
			Collections.sort(children, new Comparator<TopicNode>() {
				public int compare(TopicNode a, TopicNode b) {
					return Double.compare(a.getPosition().getY(), b.getPosition().getY());
				}
			});
		}
		if (central) {
			List<TopicNode> ordered = new ArrayList<TopicNode>();
			double cx = node.getPosition().getX();
			for (int i = 0; i < children.size(); i++) {
				// A child exactly at the centre's x counts as on the right.
				if (children.get(i).getPosition().getX() >= cx) {
					ordered.add(children.get(i));
				}
			}
			for (int i = 0; i < children.size(); i++) {
				if (children.get(i).getPosition().getX() < cx) {
					ordered.add(children.get(i));
				}
			}
			children = ordered;
		}
		return children;
	}

	/*
	 * Branch connectors: each gives the points of the branch from its start (sx, sy) towards its
	 * end (ex, ey) as {p0, p1, p2, p3}; limit is the horizontal run left for the bends, height the
	 * vertical distance, rightSide the side of the central topic the branch is on.
	 */

	/** A straight branch. */
	protected double[][] firstStyleConnector(double ex, double ey, double sx, double sy,
			double limit, double height, boolean rightSide) {
		// Inner points at a third and two thirds of the line; from x 0 to 90 they lie at 30 and
		// 60.
		return new double[][] { { sx, sy }, { sx + (ex - sx) / 3, sy + (ey - sy) / 3 },
				{ sx + 2 * (ex - sx) / 3, sy + 2 * (ey - sy) / 3 }, { ex, ey } };
	}

	/** A curve that leaves and reaches its ends horizontally. */
	protected double[][] secondStyleConnector(double ex, double ey, double sx, double sy,
			double limit, double height, boolean rightSide) {
		double d = rightSide ? 1 : -1;
		// A negative limit counts as 0; the bend sits halfway along it.
		double run = Math.max(limit, 0) / 2;
		return new double[][] { { sx, sy }, { sx + d * run, sy }, { sx + d * run, ey },
				{ ex, ey } };
	}

	/** An elbow: out, across, and out again along the end's level. */
	protected double[][] thirdStyleConnector(double ex, double ey, double sx, double sy,
			double limit, double height, boolean rightSide) {
		double d = rightSide ? 1 : -1;
		double run = Math.max(limit, 0);
		// Ends a full run out from the start, not at (ex, ey).
		return new double[][] { { sx, sy }, { sx + d * run / 2, sy }, { sx + d * run / 2, ey },
				{ sx + d * run, ey } };
	}

	/** A slanted start that runs level to the end. */
	protected double[][] fourthStyleConnector(double ex, double ey, double sx, double sy,
			double limit, double height, boolean rightSide) {
		double d = rightSide ? 1 : -1;
		double run = Math.max(limit, 0);
		// The slant covers at most half of the smaller of run and height.
		return new double[][] { { sx, sy }, { sx + d * Math.min(run, height) / 2, ey },
				{ sx + d * run, ey }, { ex, ey } };
	}

	/** Straight down or up first, then level to the end. */
	protected double[][] fifthStyleConnector(double ex, double ey, double sx, double sy,
			double limit, double height, boolean rightSide) {
		double d = rightSide ? 1 : -1;
		// The first bend lies straight above or below the start.
		return new double[][] { { sx, sy }, { sx, ey }, { sx + d * Math.max(limit, 0), ey },
				{ ex, ey } };
	}

	/** A curve over the whole width, for the wide branch styles. */
	protected double[][] wideStyleConnector(double ex, double ey, double sx, double sy,
			double limit, double height, double width, boolean rightSide) {
		double d = rightSide ? 1 : -1;
		return new double[][] { { sx, sy }, { sx + d * width / 2, sy }, { sx + d * width / 2, ey },
				{ ex, ey } };
	}
}
