package com.valdador;

import com.valdador.imindmap.MindMapState;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.Topic;
import com.jgraph.algebra.JGraphAlgebra;
import com.jgraph.algebra.cost.JGraphDistanceCostFunction;
import com.jgraph.layout.JGraphFacade;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.undo.UndoableEdit;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewFactory;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.ParentMap;

/**
 * Extended layout-cache that runs a layout algorithm on insertion
 * and regular update operations, and normalizes the origin of
 * the graph.
 */
public class MindMapLayoutCache extends MapLayoutCache {
    protected transient boolean locked = false;

    /** Turns automatic layout on/off. */
    protected transient boolean layoutEnabled = true;

    protected transient boolean pendingUpdate = true;

    /** Bounds collected from the edges during the last remove operation. */
    protected transient Rectangle2D boundingBox = null;

    /** Associated canvas. */
    protected JGraph jgraph;

    /**
     * Constructs an empty layout cache.
     */
    public MindMapLayoutCache() {
        super();
    }

    /**
     * Constructs a layout cache for the specified model.
     * @param model is the new model for this cache
     * @param factory the factory
     * @param partial whether partial
     */
    public MindMapLayoutCache(final GraphModel model, final CellViewFactory factory, final boolean partial) {
        super(model, factory, partial);
    }

    /**
     * Edits the specified layout attributes for the specified cells and runs the
     * current layout algorithm.
     * @param attrs is a map with the attributes
     * @param cs is the set of connections to be updated
     * @param pm is the map with attributes for child nodes
     * @param e the edit
     */
    @Override
    public void edit(Map attrs, final ConnectionSet cs, final ParentMap pm, final UndoableEdit[] e) {
        if (layoutEnabled) {
            CellView[] roots = getRoots();
            List cells = new ArrayList();

            for (int i = 0; i < roots.length; i++) {
                Map viewAttributes = ((CellView) roots[i]).getAllAttributes();
                if (AttributeUtils.isLayoutCell(viewAttributes)) {
                    cells.add(((CellView) roots[i]).getCell());
                }
            }

            Object[] cellArr = cells.toArray();
            JGraphFacade facade = new JGraphFacade(this, cellArr, true, true, true, false, new JGraphDistanceCostFunction(this),
                    JGraphAlgebra.getSharedInstance());
            facade.setBounds(attrs);

            MindMapLayout layout = new MindMapLayout();
            layout.setCellAttributes(attrs);
            layout.setGraph(jgraph);
            layout.run(facade);

            Map nested = null;
            Map layoutAttributes = null;

            if (layout.isChanged()) {
                nested = facade.createNestedMap(true, false);
                layoutAttributes = layout.getRoutedAttributes();
            }

            if (attrs != null && nested != null && layoutAttributes != null) {
                attrs = GraphConstants.merge(layoutAttributes, GraphConstants.merge(nested, attrs));
            }
        }

        super.edit(GraphConstants.merge(normalizeOrigin(attrs), attrs), cs, pm, e);
    }

    /**
     * Updates the attributes for this cell view using the <code>change</code>
     * specified.
     * @param cells is the cells to insert
     * @param attributes is the map with the attributes
     * @param connectionSet is the set of connections
     * @param parentMap set to pass in nested cells
     * @param edits the edits
     */
    @Override
    public void insert(final Object[] cells, final Map attributes, final ConnectionSet connectionSet, final ParentMap parentMap,
            final UndoableEdit[] edits) {
        super.insert(cells, attributes, connectionSet, parentMap, edits);
    }

    /**
     * Update RootCell attributes.
     * @param attributes is the map containing attributes
     */
    public void updateRootAttributes(Map attributes) {
        Map attrs = jgraph.getModel().getAttributes((((MindMapGraph) jgraph).rootCell));
        Map ra = new AttributeMap();
        ra.putAll(attrs);
        ra.putAll(attributes);
        attributes.clear();
        attributes.putAll(ra);
        edit(new Object[] { ((MindMapGraph) jgraph).rootCell }, attributes);
    }

    /**
     * Normalizes the origin of the cells to have 100 @ 100.
     */
    private Map normalizeOrigin(final Map map) {
        Map<Object, Object> undoMap = new AttributeMap();
        Rectangle2D r = map != null ? unionBounds(map) : null;

        if (r != null) {
            r = (Rectangle2D) r.clone();
            double minx = r.getX();
            double miny = r.getY();
            double border = 100;

            if (minx < border || miny < border) {
                double dx = Math.max(0, border - minx);
                double dy = Math.max(0, border - miny);

                // Shift all edges and set bounds on map
                Set keys = new HashSet();
                keys.addAll(map.keySet());
                keys.addAll(Arrays.asList(jgraph.getRoots()));

                Object[] cells = jgraph.getRoots();

                for (int i = 0; i < cells.length; i++) {
                    shiftCell(cells[i], map, dx, dy, undoMap, r);
                }
                r.setFrame(r.getX() + dx, r.getY() + dy, r.getWidth(), r.getHeight());
            }
            // Grows the preferred size if the width/height is larger
            r = jgraph.toScreen(r);
            Dimension size = jgraph.getPreferredSize();
            int width = (int) Math.max(size.getWidth(), r.getMaxX() + border);
            int height = (int) Math.max(size.getHeight(), r.getMaxY() + border);

            jgraph.setPreferredSize(new Dimension(width, height));
        }
        return undoMap;
    }

    /**
     * Shifts the provided cell by the given offset and records its new attributes.
     * @param id is the specified cell id
     * @param map is the map with new attributes
     * @param dx is the offset in horizontal direction
     * @param dy is the offset in vertical direction
     * @param undoMap is the undo map
     * @param total is the overall bounding rectangle
     */
    private void shiftCell(final Object id, final Map map, final double dx, final double dy, final Map undoMap, final Rectangle2D total) {
        Map objAttrs = null;
        if (map.containsKey(id)) {
            objAttrs = (Map) map.get(id);
            if (AttributeUtils.flowFlag) {
                objAttrs = jgraph.getModel().getAttributes(id);
            }
        } else {
            objAttrs = jgraph.getModel().getAttributes(id);
        }
        AttributeMap overrideAttrs = new AttributeMap();

        if (id instanceof DefaultEdge) {
            Map attrs = ((GraphCell) id).getAttributes();
            Topic topic = AttributeUtils.getTopic(attrs);
            boolean switchVisibility = false;

            if (!jgraph.getGraphLayoutCache().isVisible(id)) {
                jgraph.getGraphLayoutCache().setVisible(id, true);
                switchVisibility = true;
            }

            do {
                if (AttributeUtils.getEdgeStyle(objAttrs) == 1) {
                    List points = AttributeUtils.getPoints(objAttrs);
                    List newPoints = new ArrayList();
                    Iterator it = points.iterator();

                    while (it.hasNext()) {
                        Point2D point = (Point2D) it.next();
                        Point2D tmp = new Point2D.Double(point.getX() + dx, point.getY() + dy);
                        newPoints.add(tmp);
                    }
                    AttributeUtils.setPoints(overrideAttrs, newPoints);
                    undoMap.put(id, overrideAttrs);

                    if (topic != null && topic.getMindMap().getLayoutType() == MindMap.LAYOUT_ORGANIC) {
                        MindMapState.addHistory(topic.getId());
                    }
                    break;
                }

                if (topic != null && topic.getEdgeType() == 1 && topic.getMindMap().getLayoutType() == MindMap.LAYOUT_ORGANIC) {
                    MindMapState.addHistory(topic.getId());
                }
            } while (false);

            if (!switchVisibility) {
                return;
            }
            jgraph.getGraphLayoutCache().setVisible(id, false);

            if (!AttributeUtils.flowFlag) {
                return;
            }
        }

        Rectangle2D tmp = GraphConstants.getBounds(objAttrs);

        if (tmp != null) {
            total.add(tmp);

            double nx = tmp.getX() + dx;
            double ny = tmp.getY() + dy;
            Rectangle2D r2 = new Rectangle2D.Double(nx, ny, tmp.getWidth(), tmp.getHeight());
            GraphConstants.setBounds(overrideAttrs, r2);
        }
        undoMap.put(id, overrideAttrs);
    }

    /**
     * Returns the union of the bounds in the given attribute map,
     * skipping mind map cells and the cells nested inside them.
     * @param attrs is the map with attributes
     * @return the union of the bounds, or null if there are none
     */
    private Rectangle2D unionBounds(final Map attrs) {
        Rectangle2D result = null;
        Iterator it = attrs.keySet().iterator();

        // Skips mind map cells and cells nested in them
        while (it.hasNext()) {
            Object obj = it.next();
            if (!(obj instanceof MindMapCell) && !isNestedInGroup(obj)) {
                Map map = (Map) attrs.get(obj);

                if (map != null) {
                    Rectangle2D b = GraphConstants.getBounds(map);

                    if (b != null) {
                        if (result == null) {
                            result = b;
                            if (!AttributeUtils.flowFlag) {
                                continue;
                            }
                        }
                        result = b.createUnion(result);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns true if the cell is nested inside a mind map cell.
     * @param cell is the given cell
     * @return true if the cell is nested inside a mind map cell, false otherwise
     */
    private boolean isNestedInGroup(final Object cell) {
        if (cell instanceof TopicCell && ((TopicCell) cell).getParent() instanceof MindMapCell) {
            return true;
        }
        return false;
    }

    /**
     * Updates the attributes for this cell view using the <code>change</code>
     * specified.
     * @param cells is the cells to insert
     * @param attributes is the map with the attributes
     * @param connectionSet is the set of connections
     * @param parentMap set to pass in nested cells
     */
    @Override
    public void insert(final Object[] cells, Map attributes, final ConnectionSet connectionSet, final ParentMap parentMap) {
        if (((MindMapUI) jgraph.getUI()).getSettings().isAutoLayout()) {
            JGraphFacade facade = new JGraphFacade(this, null, true, true, true, false, new JGraphDistanceCostFunction(this),
                    JGraphAlgebra.getSharedInstance());

            EdgeSiblingLayout layout = new EdgeSiblingLayout();
            layout.setCells(cells);
            layout.setCellAttributes(attributes);
            layout.setConnectionSet(connectionSet);
            layout.setGraph(jgraph);
            layout.run(facade);

            Map nested = facade.createNestedMap(true, false);
            Map layoutAttributes = layout.getMergedAttributes();
            if (attributes != null && nested != null && layoutAttributes != null) {
                attributes = GraphConstants.merge(layoutAttributes, GraphConstants.merge(attributes, nested));
            }
        }

        // Insert the attributes
        Map orig = new HashMap();

        for (int i = 0; i < cells.length; i++) {
            orig.put(cells[i], jgraph.getModel().getAttributes(cells[i]));
        }
        super.insert(cells, GraphConstants.merge(normalizeOrigin(orig), attributes), connectionSet, parentMap);
    }

    /**
     * Updates the attributes for this cell view using the <code>change</code>
     * specified.
     * @param roots is the Set of cells to remove.
     */
    @Override
    public void remove(Object[] roots) {
        Set children = new HashSet();

        for (int i = 0; i < roots.length; i++) {
            children.add(roots[i]);
        }

        // Collects the edges in a set and the vertices in a set
        Set edges = new HashSet();
        Set vertices = new HashSet();
        Set retain = new HashSet();
        List removals = new ArrayList();

        GraphModel model = (GraphModel) getModel();

        for (int i = 0; i < roots.length; i++) {
            if (model.isEdge(roots[i]) && roots[i] instanceof MindMapCell) {
                edges.add(roots[i]);

                for (int j = 0; j < model.getChildCount(roots[i]); j++) {
                    Object cell = model.getChild(roots[i], j);
                    if (!children.contains(cell)) {
                        removals.add(cell);
                    }
                    // Also removes the edges attached to the ports
                    if (model.isPort(cell)) {
                        Iterator it = model.edges(cell);
                        while (it.hasNext()) {
                            Object edge = it.next();
                            if (model.isEdge(edge) && !children.contains(edge)) {
                                removals.add(edge);
                            }
                        }
                    }
                }
            } else if (DefaultGraphModel.isVertex(model, roots[i])) {
                vertices.add(roots[i]);
            }
        }

        // Retains vertices that still have other edges, otherwise removes their children
        Iterator it = vertices.iterator();

        while (it.hasNext()) {
            Object id = it.next();
            Set tmp = DefaultGraphModel.getEdges(model, new Object[] { id });

            boolean isConnected = tmp != null && tmp.size() > 0;

            if (isConnected && !edges.containsAll(tmp)) {
                retain.addAll(DefaultGraphModel.getDescendants(graphModel, new Object[] { id }));
            } else {
                for (int j = 0; j < model.getChildCount(id); j++) {
                    Object child = model.getChild(id, j);

                    if (!children.contains(child)) {
                        removals.add(child);
                    }
                }
            }
        }

        // Collects the parents of the edge targets and the bounds of the edges at the sources
        Set parents = new HashSet();
        it = edges.iterator();

        while (it.hasNext()) {
            Object id = it.next();
            Object source = model.getTarget(id);

            if (source != null) {
                Object parent = model.getParent(source);

                if (parent != null && !AttributeUtils.isLayoutCell(model.getAttributes(parent))) {
                    parents.add(parent);
                }
            }

            source = model.getSource(id);

            if (source != null) {
                Object[] connected = DefaultGraphModel.getEdges(model, source, true);

                if (connected != null && connected.length > 0) {
                    Rectangle2D bounds = GraphLayoutCache.getBounds(getMapping(connected, false));

                    if (boundingBox == null) {
                        boundingBox = bounds;

                        if (!AttributeUtils.flowFlag) {
                            continue;
                        }
                    }
                    if (bounds != null) {
                        boundingBox.add(bounds);
                    }
                }
            }
        }

        // Removes parents whose edges are all being removed
        it = parents.iterator();

        while (it.hasNext()) {
            Object obj = it.next();
            Set other = DefaultGraphModel.getEdges(model, new Object[] { obj });

            if (edges.containsAll(other) && !vertices.contains(obj)) {
                removals.addAll(DefaultGraphModel.getDescendants(graphModel, new Object[] { obj }));
            }
        }

        if (removals.size() > 0 || retain.size() > 0) {
            children.addAll(removals);
            children.removeAll(retain);
            roots = children.toArray();
        }

        super.remove(roots);
    }

    /**
     * Sets the jgraph.
     *
     * @param j the new jgraph
     */
    public void setJGraph(final JGraph j) {
        jgraph = j;
    }

    /**
     * Returns the bounding box.
     *
     * @return the bounding box
     */
    public Rectangle2D getBoundingBox() {
        return boundingBox;
    }

    /**
     * Sets the bounding box.
     *
     * @param b the new bounding box
     */
    public void setBoundingBox(final Rectangle2D b) {
        boundingBox = b;
    }

    /**
     * Clears the cache.
     */
    public void clearCaches() {
        hiddenMapping.clear();
        roots.clear();
        mapping.clear();
        ports = null;
    }

    /**
     * Updates the automatic layout flag from the cell's topic and
     * calls the superclass to edit the cell.
     * @param cell is the cell object
     * @param cellChanges is the map with the updated attributes
     */
    @Override
    public void editCell(final Object cell, final Map cellChanges) {
        if (cell instanceof MindMapCell) {
            MindMapCell mmc = (MindMapCell) cell;
            Topic t = AttributeUtils.getTopic(mmc.getAttributes());

            if (t != null) {
                layoutEnabled = !t.isLayoutLocked();
            }
        }

        super.editCell(cell, cellChanges);
    }
}
