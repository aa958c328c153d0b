package com.valdador;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.ValueListener;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import org.jgraph.JGraph;
import org.jgraph.event.GraphLayoutCacheListener;
import org.jgraph.event.GraphModelListener;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellHandle;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphCellEditor;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.plaf.basic.BasicGraphUI;

/**
 * The graph UI of the mind-map view. It knows the map and the panel it shows, hands out its
 * handle, listeners and state to the former inner classes (MindMapRootHandle,
 * LayoutCacheListener, GraphModelChangeHandler, SelectionBoundsUpdater) and paints single cells
 * and the whole graph for exports.
 */
public class MindMapUI extends BasicGraphUI {

	private static final long serialVersionUID = 1L;

	/** The map shown by the graph. */
	MindMap mindMap;

	/** The panel that holds the graph. */
	MindMapPanel designer;

	/** Set while the root handle drags cells. */
	boolean dragging;

	private ValueListener valueListener;

	/** The map's own text editor, handed out while no cell is being edited. */
	private GraphCellEditor textEditor;

	public MindMapUI() {
		super();
	}

	/**
	 * Static accessors give the handle and listener classes the protected BasicGraphUI fields;
	 * getGraph and graphOf return the same field.
	 */
	static JGraph getGraph(MindMapUI ui) {
		return ui.graph;
	}

	static JGraph graphOf(MindMapUI ui) {
		return ui.graph;
	}

	static GraphLayoutCache getLayoutCache(MindMapUI ui) {
		return ui.graphLayoutCache;
	}

	static GraphModel getModel(MindMapUI ui) {
		return ui.graphModel;
	}

	/**
	 * handleOf, getFocus and getSelectedView all return focus.
	 */
	static CellView handleOf(MindMapUI ui) {
		return ui.focus;
	}

	/**
	 * Returns lastFocus, not focus.
	 */
	static CellView focusOf(MindMapUI ui) {
		return ui.lastFocus;
	}

	static CellView getFocus(MindMapUI ui) {
		return ui.focus;
	}

	static CellView getSelectedView(MindMapUI ui) {
		return ui.focus;
	}

	static void setFocus(MindMapUI ui, CellView view) {
		ui.focus = view;
	}

	/**
	 * Sets focus, like setFocus; setSelectedView sets lastFocus instead.
	 */
	static void setSelectedCell(MindMapUI ui, CellView view) {
		ui.focus = view;
	}

	static void setLastFocus(MindMapUI ui, CellView view) {
		ui.lastFocus = view;
	}

	static void setSelectedView(MindMapUI ui, CellView view) {
		ui.lastFocus = view;
	}

	/**
	 * The field as it stands; nothing is recomputed here.
	 */
	static Dimension getGraphPreferredSize(MindMapUI ui) {
		return ui.preferredSize;
	}

	public void setMindMap(MindMap map) {
		mindMap = map;
	}

	public MindMap getMindMap() {
		return mindMap;
	}

	public MindMap getDocument() {
		return mindMap;
	}

	public MindMap getSettings() {
		return mindMap;
	}

	public void setPanel(MindMapPanel panel) {
		designer = panel;
	}

	public MindMapPanel getDesigner() {
		return designer;
	}

	public void setValueListener(ValueListener listener) {
		valueListener = listener;
	}

	/** The editor of the cell being edited, or null. */
	public GraphCellEditor getEditor() {
		return cellEditor;
	}

	/** The text editor of the cell being edited; while none is, the map's own text editor. */
	public GraphCellEditor getTextEditor() {
		// The fallback editor is made on the first call and reused on every later call while no
		// cell is edited.
		if (cellEditor == null) {
			if (textEditor == null) {
				textEditor = new TextCellEditor();
			}
			return textEditor;
		}
		return cellEditor;
	}

	@Override
	public CellHandle createHandle(GraphContext context) {
		// No handle for a missing or empty selection or while the graph is disabled; null leaves
		// the graph without one.
		if (context != null && !context.isEmpty() && graph.isEnabled()) {
			return new MindMapRootHandle(this, context);
		}
		return null;
	}

	@Override
	protected GraphModelListener createGraphModelListener() {
		return new GraphModelChangeHandler(this);
	}

	@Override
	protected GraphLayoutCacheListener createGraphLayoutCacheListener() {
		return new LayoutCacheListener(this);
	}

	@Override
	protected GraphSelectionListener createGraphSelectionListener() {
		return new SelectionBoundsUpdater(this);
	}

	/**
	 * Paints the highlights (boundaries) under the cells, as the image export does, then the cells.
	 * An outline cleared since (collapse, expand, undo) is built again with the padding addHighlight uses.
	 */
	@Override
	protected void paintCells(Graphics g, Rectangle2D realClipBounds) {
		// mindMap must be set through setMindMap before a highlight is painted, since its layout
		// type is read per highlight.
		java.util.List<CellListener> outlines = new java.util.ArrayList<CellListener>();
		// Only highlights whose outline could be built are painted; padding is 5 in every layout
		// except organic, which takes the map's own padding.
		for (CellListener highlight : ((MindMapGraph) graph).getHighlights())
			if (highlight.buildOutline(graph, mindMap.getLayoutType() != MindMap.LAYOUT_ORGANIC ? 5 : mindMap.getHighlightPadding()) != null)
				outlines.add(highlight);
		// Painted in depth order, so overlapping outlines always stack the same way.
		java.util.Collections.sort(outlines, CellListener.depthOrder);
		// Assumes g is a Graphics2D, as paintGraph passes.
		Graphics2D g2 = (Graphics2D) g;
		// The stroke is saved and restored so the cells painted afterwards keep the stroke they
		// had.
		java.awt.Stroke oldStroke = g2.getStroke();
		g2.setStroke(new java.awt.BasicStroke(HighlightStroke.WIDTH, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER));
		for (CellListener highlight : outlines)
			highlight.paint(g2);
		g2.setStroke(oldStroke);
		// Cells come last, so they cover the highlights.
		super.paintCells(g, realClipBounds);
	}

	/** Paints the cell and its children, then the cell's decoration. */
	@Override
	public void paintCell(Graphics g, CellView view, Rectangle2D bounds, boolean preview) {
		super.paintCell(g, view, bounds, preview);
		// With a null view or bounds only the superclass painting runs, without decoration.
		if (view != null && bounds != null) {
			paintCellDecoration(g, view, bounds);
		}
	}

	/**
	 * Paints what is drawn over a painted cell. The plain view draws nothing here; subclasses that
	 * change how cells appear (fading, focus) hook in.
	 */
	public void paintCellDecoration(Graphics g, CellView view, Rectangle2D bounds) {
	}

	/**
	 * Paints one cell and its children with the given selection state and no focus, as used for
	 * images of single cells.
	 */
	public void paintCell(Graphics2D g, CellView view, Rectangle2D bounds, boolean preview,
			boolean selected) {
		if (view != null && bounds != null) {
			// Focus is always false here, so an image of a cell never shows a focus border.
			Component c = view.getRendererComponent(graph, selected, false, preview);
			// Bounds are truncated to whole pixels: x 10.7 paints at 10, width 20.9 as 20.
			rendererPane.paintComponent(g, c, graph, (int) bounds.getX(), (int) bounds.getY(),
					(int) bounds.getWidth(), (int) bounds.getHeight(), true);
			paintCellDecoration(g, view, bounds);
		}
		// Children are painted depth first with the same flags, even when this view's bounds were
		// null.
		if (view != null && !view.isLeaf()) {
			CellView[] children = view.getChildViews();
			for (int i = 0; i < children.length; i++) {
				paintCell(g, children[i], children[i].getBounds(), preview, selected);
			}
		}
	}

	/** Paints all cells in graph coordinates, without background, grid or handles. */
	public void paintGraph(Graphics2D g) {
		// Only the antialiasing hint is set; the other hints of g stay as the caller left them.
		if (graph.isAntiAliased()) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		// Goes through paintCells, so the highlights are drawn under the cells here too.
		paintCells(g, null);
	}

	/** Recomputes the geometry of an edge, given as cell or view. */
	public void updateEdge(Object edge) {
		// The lookup does not create a view; an edge without one is skipped.
		CellView view = (edge instanceof CellView) ? (CellView) edge
				: graphLayoutCache.getMapping(edge, false);
		if (view != null) {
			view.update(graphLayoutCache);
			// Marks the offscreen buffer dirty over the new bounds so that area is repainted.
			graph.addOffscreenDirty(view.getBounds());
		}
	}

	public void scrollToPoint(JGraph g, Point p) {
		// A 1x1 rectangle at p scrolls just far enough to show that point.
		g.scrollRectToVisible(new Rectangle(p.x, p.y, 1, 1));
	}

	/**
	 * Sizes the node cell of a topic to its content again: the resize flag makes the graph take
	 * the renderer's preferred size the next time the view is updated.
	 */
	public void refreshNode(Topic topic, ResizableCell cell) {
		if (cell == null) {
			return;
		}
		// A fresh map holding only the resize flag, so editCell changes no other attribute.
		AttributeMap map = new AttributeMap();
		GraphConstants.setResize(map, true);
		graphLayoutCache.editCell(cell, map);
		CellView view = graphLayoutCache.getMapping(cell, false);
		if (view != null) {
			graph.updateAutoSize(view);
		}
	}

	/**
	 * Same as refreshNode.
	 */
	public void updateCellView(Topic topic, ResizableCell cell) {
		refreshNode(topic, cell);
	}

	public void applyTopicStyle(Topic topic, ResizableCell cell) {
		refreshNode(topic, cell);
	}

	public void fitNodeToTopic(Topic topic, ResizableCell cell) {
		refreshNode(topic, cell);
	}
}
