/*
 * Places a placeholder node that has just been connected by a mind map edge, then pushes nearby
 * branches up or down so that no other edge crosses the new one. run picks the edge and the
 * placeholder out of at most two cells and resolves the edge's source. It then calls alignCellX,
 * positionTarget and spreadSiblings in that order, and each step reads the rectangles the step
 * before it produced. Cells are moved through the JGraphFacade. Control point changes for the
 * incoming edges of shifted cells build up in mergedAttributes, which callers read through
 * getMergedAttributes. The shared fields anchorCell, sideOffset and rowSpacing are set during run
 * and read by the later steps.
 */
package com.valdador;

import com.PathLengthMeasure;
import com.valdador.imindmap.classlibrary.MindMap;
import com.jgraph.layout.JGraphFacade;
import com.jgraph.layout.JGraphLayout;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.CellView;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.Edge;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

/**
 * Before run does anything, the caller must supply cells and graph through the setters;
 * cellAttributes and connectionSet are optional. run returns early when cells or graph are missing
 * or when more than two cells are given.
 */
public class EdgeSiblingLayout
    implements JGraphLayout {
    /**
     * The selection to lay out; run acts only when this holds one or two cells.
     */
    protected Object[] cells = null;
    /**
     * Pending per-cell attribute maps, keyed by cell; vertexBounds and the edge font lookup read
     * these before falling back to the model.
     */
    protected Map cellAttributes;
    /**
     * When set, the edge's ends are read from these connections instead of from the edge's ports.
     */
    protected ConnectionSet connectionSet;
    protected JGraph graph;
    /**
     * Collects control point changes from every shiftCells call; run never clears it, so changes
     * from earlier runs stay here for as long as this instance is reused.
     */
    protected Map mergedAttributes = new AttributeMap();

    /**
     * Set by run through findAnchor; spreadSiblings takes the anchor's centre x and its outgoing
     * edges from it; null when no vertex has the anchor flag.
     */
    protected Object anchorCell = null;
    /**
     * Both lists are rebuilt by each spreadSiblings call from the anchor's direct children and
     * hold OrderedItems with weight = centre x and order = centre y.
     */
    protected java.util.List rightNodes = null;
    protected java.util.List leftNodes = null;

    /**
     * positionTarget overwrites this with 1.6 times the edge font height before reading it, so the
     * 50.0 default is never used for placement.
     */
    protected double rowSpacing = 50.0;
    /**
     * Horizontal distance from the source centre to the placed target centre; collectEdgeData also
     * samples edge paths at this distance. run sets it to 300 for mode 1 and 150 for mode 2.
     */
    protected double sideOffset = 300.0;
    /**
     * Extra clearance added to every vertical shift that spreadSiblings computes.
     */
    protected double margin = 30.0;
    /**
     * When true, spreadSiblings still translates cells but leaves the control points of their
     * incoming edges alone.
     */
    public boolean fixedLayout = false;

    public EdgeSiblingLayout() {

    }

    public void setCells(Object[] cells) {
        this.cells = cells;
    }

    public void setCellAttributes(Map cellAttributes) {
        this.cellAttributes = cellAttributes;
    }

    public void setConnectionSet(ConnectionSet connectionSet) {
        this.connectionSet = connectionSet;
    }

    public void setGraph(JGraph graph) {
        this.graph = graph;
    }

    /**
     * Resolves the edge, its source and its placeholder target, then aligns, places and spreads.
     * If the source or the placeholder is missing, nothing is moved. The last MindMapCell in cells
     * is taken as the edge.
     */
    public void run(JGraphFacade facade) {
        if(cells == null || cells.length == 0) {
            return;
        }
        // The layout handles only a new edge together with its placeholder, so larger selections
        // are left as they are.
        if(cells.length > 2) {
            return;
        }
        if(graph == null) {
            return;
        }

        // the side offset depends on the mode of the current mind map
        MindMap map = ((MindMapUI)graph.getUI()).getMindMap();
        // Any mode other than 1 or 2 keeps whatever sideOffset the previous run left.
        if( map.getMode() == 1) {
            sideOffset = 300.0;
        } else if( map.getMode() == 2) {
            sideOffset = 150.0;
        }

        java.util.Set nodes = new java.util.HashSet(); // holds the PlaceholderCells
        java.util.Set edges = new java.util.HashSet(); // holds the MindMapCells
        MindMapCell edge  = null;
        PlaceholderCell node = null;
        for(int i = 0; i < cells.length; i++) {
            if(cells[i] instanceof MindMapCell) {
                edges.add(cells[i]);
                edge = (MindMapCell)cells[i];
            } else if(cells[i] instanceof PlaceholderCell) nodes.add(cells[i]);
        }

        Object source = null;
        Object target = null;
        if(edge != null) {
            // Connections with isSource true give the source end; a source that is itself a
            // MindMapCell, meaning an edge attached to an edge, is skipped. Connections with
            // isSource false give the target, and later matches overwrite earlier ones.
            if(connectionSet != null) {
                java.util.Iterator followIt = connectionSet.connections();
                while(followIt.hasNext()){
                    ConnectionSet.Connection follow = (ConnectionSet.Connection) followIt.next();
                    Object inspectEdge = follow.getEdge();
                    if(edges.contains(inspectEdge) && follow.isSource()){
                        Object t = facade.getSource(inspectEdge);
                        if(t instanceof MindMapCell) continue;
                        source = (PlaceholderCell)t;
                    }
                    if(edges.contains(inspectEdge) && !follow.isSource()){
                        target = facade.getTarget(inspectEdge);
                    }
                }
            } else {// no connection set: take the ends of the edge from the model
                // Without a connection set, the ends come from the edge's ports: the parent of
                // each port is the cell, and the source counts only when the model reports it as a
                // vertex.
                Object endPort = edge.getSource();
                if(endPort != null) {
                    endPort = graph.getModel().getParent(endPort);
                    if(DefaultGraphModel.isVertex(graph.getModel(), endPort))
                        source = (DefaultGraphCell)endPort;
                }

                endPort = edge.getTarget();
                if(endPort != null) {
                    target = graph.getModel().getParent(endPort);
                }
            }
        }

        // node is set only when the resolved target is one of the passed cells and is a
        // PlaceholderCell, so an edge that points to an existing node causes no layout.
        for(int i = 0; i < cells.length; i++) {
            if(target == cells[i]) {
                if(cells[i] instanceof PlaceholderCell) {
                    node = (PlaceholderCell)(cells[i]);
                }
            }
        }
        // anchorCell must be found before spreadSiblings reads it. The source is aligned first so
        // that the target is placed from the aligned source rectangle. If positionTarget fails, no
        // siblings are spread.
        if(source != null && node != null) {
            anchorCell = findAnchor(facade);
            Rectangle2D aligned = alignCellX((DefaultGraphCell)source, node, facade);
            if(!positionTarget(edge, (DefaultGraphCell)source, node, aligned)) return;
            spreadSiblings(facade, edge, (DefaultGraphCell)source, node, aligned);
        }
    }

    /**
     * Moves the source, together with its placeholder, horizontally until it lines up with the
     * outermost child of its own parent on the side the branch grows toward. It returns the source
     * rectangle with the new x.
     */
    private Rectangle2D alignCellX(DefaultGraphCell source, PlaceholderCell node, JGraphFacade facade) {
        Rectangle2D sourcebounds = cellBounds(source);
        GraphLayoutCache layoutCache = graph.getGraphLayoutCache();

        java.util.List incomingEdges = layoutCache.getIncomingEdges(source, null, true, false);
        Object relative = null;
        Iterator edgeIt = incomingEdges.iterator();
        // Only the first incoming edge of the source is considered; a source with no incoming edge
        // is returned unchanged.
        if(edgeIt.hasNext()) {
            Edge foundIncoming = (Edge)edgeIt.next();
            relative = foundIncoming.getSource();
            double ix = sourcebounds.getX();
            double newX = ix;
            boolean growsRight = false;
            // growsRight is true when the parent lies left of the source, which means the branch
            // grows to the right. In that case the rightmost sibling x wins; otherwise the
            // leftmost one does.
            if(cellBounds(relative).getX() < ix) {
                growsRight = true;
            }
            if(relative != null) {
                // line up with the outermost sibling on the growing side
                edgeIt = layoutCache.getOutgoingEdges(relative, null, true, false).iterator();
                relative = null;
                while(edgeIt.hasNext()) {
                    // Each outgoing edge of the parent leads to a sibling of the source, or to the
                    // source itself, and the sibling's x is read from the model attributes.
                    relative = ((DefaultPort)((Edge)edgeIt.next()).getTarget()).getParent();
                    double cX = GraphConstants.getBounds(graph.getModel().getAttributes(relative)).getX();
                    if(growsRight) {
                        newX = Math.max(newX, cX);
                    } else {
                        newX = Math.min(newX, cX);
                    }
                }
            }
            // The cells only ever move outward. Example: the branch grows right, the source is at
            // x 400, and the siblings are at 380 and 450; newX is 450, so the source and the node
            // both move 50 to the right.
            if( (growsRight && newX > ix) || (!growsRight && newX < ix) ) {
                java.util.List movedCells = new java.util.ArrayList();
                movedCells.add(source);
                movedCells.add(node);
                facade.translateCells(movedCells, newX - ix, 0);
                // The returned rectangle carries the new x, so that positionTarget and
                // spreadSiblings work from the aligned position.
                sourcebounds.setFrame(newX, sourcebounds.getY(), sourcebounds.getWidth(), sourcebounds.getHeight());
                Rectangle2D nodebounds = vertexBounds(node);
                // The node's rectangle is shifted by the same amount as the source, so it keeps
                // its place relative to the source.
                nodebounds.setFrame(nodebounds.getX() + (newX - ix),nodebounds.getY(),nodebounds.getWidth(), nodebounds.getHeight());
            }
        }
        return sourcebounds;
    }

    /**
     * Returns the first vertex, in the facade's order, whose attributes carry the anchor flag.
     */
    private Object findAnchor(JGraphFacade facade){
        Object[] orphans = facade.getVertices().toArray();
        for(int i=0; i<orphans.length; i++){
            if(AttributeUtils.isAnchor(facade.getAttributes(orphans[i])))
                return orphans[i];
        }
        return null; // no anchor found
    }

    /**
     * Places the target only while its centre equals the source's view centre, that is, while it
     * still sits where it was created. It returns false when either rectangle is missing or the
     * source has no child at index 0, and returns true otherwise, even when nothing moved. The new
     * position is written into the rectangle from vertexBounds.
     */
    protected boolean positionTarget(MindMapCell edge, DefaultGraphCell source, PlaceholderCell target, Rectangle2D sourcebounds) {
        Rectangle2D targetbounds = vertexBounds(target);
        Rectangle2D origin = cellBounds(source);

        if(targetbounds == null || sourcebounds == null) return false;
        double targetCentreX = targetbounds.getCenterX();
        double targetCentreY = targetbounds.getCenterY();
        double sourcegx = sourcebounds.getCenterX();
        double sourcegy = sourcebounds.getCenterY();
        double originCentreX = origin.getCenterX();
        double originCentreY = origin.getCenterY();
        // Child 0 of the source is used as its port; all of the incoming and outgoing edges
        // examined here hang on that child.
        Object sourcePort = graph.getModel().getChild(source, 0);
        if(sourcePort == null) return false;
        java.util.List outgoingEdges = graph.getGraphLayoutCache().getOutgoingEdges(sourcePort, null, true, false);
        java.util.List incomingEdges = graph.getGraphLayoutCache().getIncomingEdges(sourcePort, null, true, false);
        Edge parentEdge = null;

        Object firstIncoming = null;
        Iterator goingIn = incomingEdges.iterator();
        if(goingIn.hasNext()) {
            firstIncoming = goingIn.next();
            if(firstIncoming instanceof Edge)
                parentEdge = (Edge)firstIncoming;
        }
        boolean startBasedDirection = false;
        double parentDirection = 0;

        // A source without an incoming edge has no parent direction, so the target is placed by
        // freeAngle instead.
        if(parentEdge == null) {
            startBasedDirection = true;
        }
        else {
            EdgeView ev = (EdgeView)graph.getGraphLayoutCache().getMapping(parentEdge, false);
            int outs = ev.getPointCount();
            Point2D sourcePt = ev.getPoint(0);
            Point2D sinkPt = ev.getPoint(outs-1);
            double x = sinkPt.getX()-sourcePt.getX();
            double y = sinkPt.getY()-sourcePt.getY();
            // Angles follow the same convention as polarOffset: 0 points up, positive angles point
            // right, and angles beyond ±π/2 point down. Example: a parent edge running straight
            // right (x > 0, y = 0) gives atan(0) + π/2 = π/2, which is a purely rightward offset.
            parentDirection = Math.atan(y/x);
            if(x >= 0) parentDirection += Math.PI/2;
            else parentDirection -= Math.PI/2;
        }

        goingIn = outgoingEdges.iterator();
        double direction = parentDirection;

        double distance = 100.0;
        Object[] outgoing = outgoingEdges.toArray();
        java.util.List edgeAngles = new java.util.ArrayList();

        DefaultGraphCell[] childCells = new DefaultGraphCell[outgoing.length];
        java.util.List neighbours = new java.util.ArrayList();
        java.util.List crossingHeights = new java.util.ArrayList();

        // Fills edgeAngles and crossingHeights from the source's existing outgoing edges; the
        // other two outputs are not read later in this method.
        collectEdgeData(outgoing, edgeAngles, childCells, neighbours, crossingHeights);

        // only place the target while it still sits on its source
        if( (originCentreX == targetCentreX) && (originCentreY == targetCentreY) ) {
            if(startBasedDirection) {
                // A root source uses a longer reach of 300 in the least crowded direction, and
                // returns at once without any row fitting.
                distance = 300.0;
                direction = freeAngle(outgoing, edgeAngles);
                Point2D offset = polarOffset(direction, distance);
                double mx = sourcegx+offset.getX();
                double my = sourcegy+offset.getY();
                targetbounds.setFrame(mx-targetbounds.getWidth()/2,my-targetbounds.getHeight()/2, targetbounds.getWidth(), targetbounds.getHeight());
                return true;
            }

            // When existing edges cross the target column, the target is fitted into a gap between
            // their heights instead of following the parent direction exactly.
            if( crossingHeights.size() > 0) {
                Object[] sortedHeights = crossingHeights.toArray();
                Arrays.sort(sortedHeights);

                Point2D preferredOffset = polarOffset(direction, distance);
                int inc = 0;
                double top = sourcegy + preferredOffset.getY();
                double bottom = 0;

                // find the gap between sibling rows at the preferred height
                if( (Double)sortedHeights[0] >= top ) {
                    inc = -1;
                } else if((Double)sortedHeights[sortedHeights.length-1] < top ) {
                    inc = sortedHeights.length-1;
                } else {
                    for(int i = 0; i < sortedHeights.length-1; i++) {
                        top = (Double)sortedHeights[i];
                        bottom = (Double)sortedHeights[i+1];
                        if(top < sourcegy+preferredOffset.getY() && bottom >= sourcegy+preferredOffset.getY()) {
                            inc = i;
                            break;
                        }
                    }
                }
                // choice -1 stands for the slot above all rows, and it is kept when no candidate
                // is closer to inc.
                int choice = -1;
                double space = Double.MAX_VALUE;
                // the row spacing follows the height of the edge's label font
                Map fontMap = (cellAttributes != null) ? (Map)cellAttributes.get(edge) : null;
                if(fontMap == null) fontMap = graph.getModel().getAttributes(edge);
                if(fontMap == null) fontMap = new AttributeMap();
                Font font = GraphConstants.getFont(fontMap);
                BufferedImage image = new BufferedImage(1,1,BufferedImage.TYPE_INT_RGB);
                Graphics graphics = image.getGraphics();
                FontMetrics fontmetrics = graphics.getFontMetrics(font);
                // Example: a font height of 15 gives a rowSpacing of 24, so a gap counts as free
                // only when it is wider than 48.
                rowSpacing = 1.6*(double)fontmetrics.getHeight();

                // The last row is always a candidate, because the area below it is open; inner
                // rows qualify only when the gap to the next row is wider than two rowSpacings.
                // The strict comparison keeps the earliest of several equally close candidates.
                for(int i = 0; i < sortedHeights.length; i++) {
                    double gap;
                    if(i < sortedHeights.length-1) gap = Math.abs((Double)sortedHeights[i+1]-(Double)sortedHeights[i]);
                    else gap = rowSpacing*2;
                    if( (i == sortedHeights.length-1) || gap > rowSpacing*2) {
                        if( Math.abs(inc-i) < Math.abs(choice-inc) ) {
                            choice = i;
                            space = gap;
                        }
                    }
                }
                double centreY = 0;
                // Example with rowSpacing 20 and a chosen gap between 100 and a higher row: a gap
                // of 50 or 100 gives the midpoint, 125 or 150, while a gap of 70, which lies
                // between 3 and 4 rowSpacings, gives 100 + 20 = 120.
                if(choice == sortedHeights.length-1) {
                    centreY = (Double)sortedHeights[choice]+rowSpacing;
                } else if(choice == -1) {
                    centreY = (Double)sortedHeights[0]-rowSpacing;
                } else if(space > rowSpacing*4 || space < 3*rowSpacing) {
                    centreY = ( (Double)sortedHeights[choice]+(Double)sortedHeights[choice+1] )/2;
                } else {
                    centreY = (Double)sortedHeights[choice]+rowSpacing;
                }
                // Only the sign of the preferred offset is kept, so the target centre always ends
                // up exactly sideOffset to the left or right of the source centre.
                double ex = sideOffset;
                if(preferredOffset.getX() < 0) ex = -sideOffset;
                targetbounds.setFrame(sourcegx+ex-targetbounds.getWidth()/2, centreY-targetbounds.getHeight()/2, targetbounds.getWidth(), targetbounds.getHeight());
                return true;
            }

            // With no crossing heights, the parent direction at distance 100 is used, and the
            // horizontal part is stretched to at least sideOffset. Example: with sideOffset 300,
            // an offset of (100, 0) becomes (300, 0); an x of exactly 0 counts as left and becomes
            // -300.
            Point2D offset = polarOffset(direction, distance);
            if(offset.getX() > 0) {
                offset.setLocation(Math.max(offset.getX(), sideOffset), offset.getY());
            } else offset.setLocation(Math.min(offset.getX(), -sideOffset), offset.getY());
            double targetX = sourcegx+offset.getX()-targetbounds.getWidth()/2;
            double targetY = sourcegy+offset.getY()-targetbounds.getHeight()/2;
            targetbounds.setFrame(targetX,targetY, targetbounds.getWidth(), targetbounds.getHeight());
        }
        // A target that has already left its source keeps its position, and the call still reports
        // success.
        return true;
    }

    /**
     * Prefers the view's bounds and falls back to the model attributes; it returns null when
     * neither has bounds.
     */
    private Rectangle2D cellBounds(Object object) {
        CellView view = graph.getGraphLayoutCache().getMapping(object, false);
        Rectangle2D rect = null;
        if(view != null) rect = view.getBounds();
        else {
            Map map = graph.getModel().getAttributes(object);
            if(map != null) rect = GraphConstants.getBounds(map);
        }
        return rect;
    }

    /**
     * Returns null when neither the pending attributes nor the model hold bounds for the
     * placeholder.
     */
    private Rectangle2D vertexBounds(PlaceholderCell placeHolderCell) {
        // prefer the pending cell attributes over the model's
        Rectangle2D rect = null;
        if(cellAttributes != null){
            Map map = (Map)cellAttributes.get(placeHolderCell);
            if(map != null) rect = GraphConstants.getBounds(map);
        }
        if(rect == null){
            Map map = graph.getModel().getAttributes(placeHolderCell);
            if(map != null) rect = GraphConstants.getBounds(map);
        }
        return rect;
    }

    // the sine part becomes the horizontal offset, the cosine part the vertical one
    private Point2D polarOffset(double angle, double distance) {
        Point2D point = new Point2D.Double();
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double x = distance*cos;
        double y = distance*sin;
        // Screen y grows downward, so the four branches map angles to quadrants: up to -π/2 gives
        // left and down, up to 0 gives left and up, up to π/2 gives right and up, and anything
        // larger gives right and down. Example: π/2 at distance 100 gives (100, about 0).
        if(angle <= -Math.PI/2) {
            y = -Math.abs(y);
            x = Math.abs(x);
            point.setLocation(y, x);
            return point;
        }
        if(angle <= 0) {
            y = -Math.abs(y);
            x = -Math.abs(x);
            point.setLocation(y, x);
            return point;
        }
        if(angle <= Math.PI/2) {
            y = Math.abs(y);
            x = -Math.abs(x);
        }
        else {
            y = Math.abs(y);
            x = Math.abs(x);
        }
        point.setLocation(y, x);
        return point;
    }

    /**
     * Fills four parallel outputs for the outgoing edges. childCells is indexed like outgoing.
     * childCentres gets one item per edge with a target parent. edgeAngles gets an item only when an
     * edge view exists, and offcuts only for EdgeShapeViews, so their lengths can differ.
     */
    private void collectEdgeData(Object[] outgoing, java.util.List edgeAngles, Object[] childCells, java.util.List childCentres, java.util.List offcuts) {
        // childCells keeps null where an edge has no target or the target has no parent, and the
        // edge then adds no centre and no angle.
        for(int i = 0; i < outgoing.length; i++) {
            Object target = graph.getModel().getTarget(outgoing[i]);
            if(target != null) {
                Object neighbour = graph.getModel().getParent(target);
                if(neighbour != null) {
                    childCells[i] = neighbour;
                    // Child centres come from the model attributes rather than from the views.
                    Rectangle2D borders = GraphConstants.getBounds(graph.getModel().getAttributes(neighbour));
                    OrderedItem childCentre = new OrderedItem(this);
                    double y = borders.getCenterY();
                    double x = borders.getCenterX();
                    childCentre.order = y; childCentre.weight = x;
                    childCentres.add(childCentre);
                    EdgeView ev = (EdgeView)graph.getGraphLayoutCache().getMapping(outgoing[i], false);

                    if(ev != null) {
                        int outs = ev.getPointCount();
                        Point2D sourcePt = ev.getPoint(0);
                        Point2D sinkPt = ev.getPoint(outs-1);
                        double X = sinkPt.getX()-sourcePt.getX();
                        double Y = sinkPt.getY()-sourcePt.getY();
                        // Same angle convention as the parent direction in positionTarget, so
                        // freeAngle can compare the two.
                        double normal = Math.atan(Y/X);
                        if(X >= 0) {
                            normal += Math.PI/2;
                        } else {
                            normal -= Math.PI/2;
                        }

                        WeightedEdge edgeAngle = new WeightedEdge(this);
                        edgeAngles.add(edgeAngle);
                        edgeAngle.weight = normal;
                        edgeAngle.edge = (Edge)outgoing[i];
                    }
                }
            }

            // height at which the edge's path crosses the column of the placed target
            EdgeView edgeView = (EdgeView)graph.getGraphLayoutCache().getMapping(outgoing[i], false);
            if(edgeView instanceof EdgeShapeView) {
                EdgeShapeView ev = (EdgeShapeView)edgeView;

                Rectangle2D selfbounds = ev.getSource().getBounds();
                // The path is sampled sideOffset to the right of the centre of the edge's source
                // view; only the right-hand column is sampled, whichever side the target will
                // take.
                double offcutY = new PathLengthMeasure(ev.arrowPath).interpolateY(selfbounds.getCenterX()+sideOffset);
                offcuts.add(new java.lang.Double(offcutY));
            }
        }
    }

    /**
     * Picks the direction for a target of a root source: the first quadrant that no existing edge
     * uses, or else the middle of the widest gap between edge angles. The result is in the
     * polarOffset convention.
     */
    private double freeAngle(Object[] outgoing, java.util.List edgeAngles) {
        double chosenAngle = 0;
        // With no outgoing edges the upper-right constant is used; it lies between 0 and π/2, so
        // polarOffset points it right and up.
        if(outgoing.length == 0) {
            chosenAngle = 1.2566370614359172;
        } else {
            boolean upperRightFree = true;
            boolean upperLeftFree = true;
            boolean lowerRightFree = true;
            boolean lowerLeftFree = true;
            Iterator goingIn = edgeAngles.iterator();
            while(goingIn.hasNext()) {
                double angle = ((WeightedEdge)goingIn.next()).weight;
                // Each edge angle clears one flag: [π/2, π] clears lowerRightFree, [0, π/2) clears
                // upperRightFree, [-π/2, 0) clears upperLeftFree, and anything below -π/2 clears
                // lowerLeftFree.
                if(angle >= Math.PI/2) {
                    lowerRightFree = false;
                } else if(angle >= 0) {
                    upperRightFree = false;
                } else if(angle >= -Math.PI/2) {
                    upperLeftFree = false;
                } else
                    lowerLeftFree = false;
            }

            // prefer a quadrant that no edge uses yet
            if(upperRightFree) {
                return 1.2566370614359172;
            } else if(upperLeftFree) {
                return -1.2566370614359172;
            } else if(lowerRightFree) {
                return 1.8849555921538759;
            } else if(lowerLeftFree) {
                return -1.8849555921538759;
            }

            double widestGap = 0;
            if(edgeAngles.size() == 0) {
                chosenAngle = Math.PI/2;
            } else if(edgeAngles.size() == 1) {
                chosenAngle =  ((WeightedEdge)edgeAngles.get(0)).weight+Math.PI;
                if(chosenAngle > Math.PI)
                    chosenAngle -= 2*Math.PI;
            } else {
                // take the middle of the widest gap between edge angles
                WeightedEdge zeroSentinel = new WeightedEdge(this);
                edgeAngles.add(zeroSentinel);
                zeroSentinel.weight = 0;
                WeightedEdge piSentinel = new WeightedEdge(this);
                edgeAngles.add(piSentinel);
                piSentinel.weight = Math.PI;
                WeightedEdge[] sortedAngles = new WeightedEdge[edgeAngles.size()];
                for(int i = 0; i < sortedAngles.length; i++) {
                    sortedAngles[i] = (WeightedEdge)edgeAngles.get(i);
                }
                Arrays.sort(sortedAngles);
                for(int i = 0; i < sortedAngles.length; i++) {
                    double gap = 0;
                    if(i != 0)
                        gap = Math.abs(sortedAngles[i-1].weight-sortedAngles[i].weight);
                    else {
                        // At i = 0 the gap wraps around from the last angle to the first; its
                        // midpoint is shifted by π and brought back into the range up to π.
                        gap = 2*Math.PI-Math.abs(sortedAngles[i].weight-sortedAngles[edgeAngles.size()-1].weight);
                    }
                    gap = Math.abs(gap);
                    if(gap > widestGap) {
                        widestGap = gap;
                        if(widestGap <= 2*Math.PI) {
                            if(i == 0) {
                                chosenAngle = (sortedAngles[i].weight+sortedAngles[sortedAngles.length-1].weight)/2+Math.PI;
                                if(chosenAngle > Math.PI) {
                                    chosenAngle -= 2*Math.PI;
                                }
                            } else chosenAngle = (sortedAngles[i].weight+sortedAngles[i-1].weight)/2;
                        }
                    }
                }
            }
        }
        return chosenAngle;
    }

    // moves the control points of each cell's single incoming edge by dY
    public void shiftCells(Set movedCells, double dY){
        Map attributes = new HashMap();
        Iterator subIt = movedCells.iterator();
        while(subIt.hasNext()){
            Object cell = subIt.next();
            Object incomingEdge = null;
            java.util.List incomingEdges = graph.getGraphLayoutCache().getIncomingEdges(cell, null, true, false);
            if( incomingEdges.size() == 1) {
                incomingEdge = incomingEdges.get(0);
                if(!(incomingEdge instanceof Edge)) continue;
                AttributeMap edgeAttributes = ((Edge)incomingEdge).getAttributes();
                if(AttributeUtils.getEdgeStyle(edgeAttributes) != 1) continue;
                java.util.List shiftedPoints = new ArrayList();
                Iterator itForward = AttributeUtils.getControlPoints(edgeAttributes).iterator();
                while(itForward.hasNext()) {
                    Point2D oldPoint = (Point2D)itForward.next();
                    shiftedPoints.add( new Point2D.Double(oldPoint.getX(), oldPoint.getY()+dY) );
                }
                AttributeMap edgeChange = new AttributeMap();
                AttributeUtils.setControlPoints(edgeChange, shiftedPoints);
                attributes.put(incomingEdge, edgeChange);
            }
        }
        mergedAttributes = GraphConstants.merge(attributes, mergedAttributes);
    }

    /**
     * Returns the accumulated map itself, not a snapshot of it.
     */
    public Map getMergedAttributes() {
        return mergedAttributes;
    }

    /**
     * Walks up through parentOf, starting with item itself, and returns the first cell found in
     * theSet. The ignore set stops the walk on a cycle, and the result is null when no ancestor
     * matches.
     */
    private Object findAncestorIn(Object item, Set theSet){
        Object walk = item;
        Set ignore = new HashSet();
        while(walk!=null && !ignore.contains(walk)){
            if(theSet.contains(walk)) return walk;
            ignore.add(walk);
            walk = parentOf(walk);
        }
        return null;
    }
    /**
     * Collects the strict ancestors of itemA, then walks itemB's chain starting with itemB itself,
     * so itemB is returned when it is an ancestor of itemA. The result is null when the two items
     * are the same object or share no ancestor.
     */
    private Object findCommonAncestor(Object itemA, Object itemB){
        if(itemA == itemB) return null;

        Object a = parentOf(itemA);
        Set setA = new HashSet();
        while(a!=null && !setA.contains(a)){
            setA.add(a);
            a = parentOf(a);
        }
        Object b = itemB;
        Set setB = new HashSet();
        while(b!=null && !setB.contains(b)){
            if(setA.contains(b)) return b;
            setB.add(b);
            b = parentOf(b);
        }

        return null;
    }

    /**
     * The parent is the cell that owns the source of the first incoming edge in the layout cache;
     * a cell without incoming edges has no parent.
     */
    private Object parentOf(Object object){
        GraphModel model = graph.getModel();
        java.util.List into = graph.getGraphLayoutCache().getIncomingEdges(object, null, true, false);
        Object edge = null;
        if(into != null && into.size()>0)
            edge = into.get(0);
        if(edge == null)
            return null;
        else return model.getParent(model.getSource(edge));
    }

    /**
     * Normalises a port to its cell and an edge to the cell it leaves, then climbs through first
     * incoming edges until it reaches a member of goals. The start itself may be the member
     * returned.
     */
    private Object nearestSelected(Object object, Set goals){
        Set seen = new HashSet();
        GraphModel model = graph.getModel();
        GraphLayoutCache glc = graph.getGraphLayoutCache();

        Object item = object;
        if(model.isPort(object)) item = model.getParent(object);
        else if(model.isEdge(object)) item = model.getParent(model.getSource(object));

        // A cell with no incoming edge stays unchanged, so the next pass finds it in seen and the
        // loop stops, and the method returns null unless that cell is a goal.
        while(!goals.contains(item) && !seen.contains(item)){
            seen.add(item);
            java.util.List into = glc.getIncomingEdges(item, null, true, false);
            if(into.size()>0){
                Object edge = into.get(0);
                item = model.getParent(model.getSource(edge));
            }
        }
        if(goals.contains(item)) return item;
        return null;
    }

    /**
     * Depth-first search along outgoing edge targets; the result includes item itself, and the
     * seen set keeps shared or cyclic paths from being visited twice.
     */
    private Set collectDescendants(Object item){
        Set seen = new HashSet();
        Set targets = new HashSet();
        GraphModel model = graph.getModel();
        GraphLayoutCache glc = graph.getGraphLayoutCache();
        Stack stack = new Stack();
        stack.add(item);
        while(!stack.empty()){
            Object parent = stack.pop();
            if(seen.contains(parent)) continue;
            seen.add(parent);
            targets.add(parent);
            java.util.List outEdges = glc.getOutgoingEdges(parent, null, true, false);
            Iterator outIt = outEdges.iterator();
            while( outIt.hasNext() ) {
                Object target = model.getParent( model.getTarget(outIt.next()) );
                if(!seen.contains(target)) stack.add(target);
            }
        }
        return targets;
    }

    /**
     * Finds mind map edges that cross the span from the source to the placed target, ranks them
     * against the target's branch, and moves the branches ordered before it up and those after it
     * down, each by the largest overlap plus margin.
     */
    private void spreadSiblings(JGraphFacade facade, MindMapCell edge, Object source, PlaceholderCell target, Rectangle2D sourceBounds){
        Rectangle2D targetBounds = vertexBounds(target);
        if(targetBounds == null || sourceBounds == null) return;

        double tx = targetBounds.getCenterX();
        double sy = sourceBounds.getCenterY();
        double sx = sourceBounds.getCenterX();
        double ty = targetBounds.getCenterY();
        GraphModel model = graph.getModel();

        // Example: a source centre of (100, 200) and a target centre of (400, 260) give a
        // selection of x 100, y 200, width 300 and height 60.
        Rectangle2D selection = new Rectangle2D.Double(Math.min(sx,tx), Math.min(sy,ty), Math.abs(sx-tx), Math.abs(sy-ty));
        java.util.List pins = graph.getGraphLayoutCache().getOutgoingEdges(source, null, true, false);

        // the source's own subtree and edges are not checked for overlaps
        Set others = new HashSet();
        others.add(source);
        for(Iterator it = pins.iterator(); it.hasNext(); ) {
            Object pin = it.next();
            others.add(pin);
            Set cells = collectDescendants(((Edge)pin).getTarget());
            for(Iterator it1 = cells.iterator(); it1.hasNext(); ) {
                Object item = it1.next();
                others.add(item);
                // Edges entering the first child of each placeholder descendant are excluded as
                // well, so the source's own new links are not counted as crossings.
                if(item instanceof PlaceholderCell) {
                    others.addAll(graph.getGraphLayoutCache().getIncomingEdges(((PlaceholderCell)item).getChildAt(0), others, true, false));
                }
            }
            others.add(model.getTarget(pin));
        }
        pins = graph.getGraphLayoutCache().getIncomingEdges(source, null, true, false);
        for(Iterator it = pins.iterator(); it.hasNext(); ) others.add(it.next());

        // Only root views are scanned, and only those whose cell is a MindMapCell edge;
        // MindMapEdgeViews also count as crossing when one of their handles lies in the selection.
        CellView[] children = graph.getGraphLayoutCache().getRoots();
        java.util.List intersectingChildren = new LinkedList();
        for(int i = 0; i < children.length; i++){
            Object cell = children[i].getCell();
            if(graph.getModel().isEdge(cell))
                if(cell instanceof MindMapCell){
                    if( (children[i].intersects(graph, selection)) || ( (children[i] instanceof MindMapEdgeView) && ((MindMapEdgeView)children[i]).hitTestHandles(graph, selection) ) )
                    if(!others.contains(cell))
                        intersectingChildren.add(children[i]);
                }
        }

        // Nothing crosses the selection, so no branch moves.
        if(intersectingChildren.size() == 0) return;

        Rectangle2D anchorbounds = graph.getCellBounds(anchorCell);
        double anchorx = 0.0;
        // Without anchor bounds, the anchor centre x falls back to 0 when the branches are split
        // into sides.
        if(anchorbounds != null) anchorx = anchorbounds.getCenterX();

        Set above = new HashSet();
        Set below = new HashSet();
        Set inEdges = new HashSet();
        for(Iterator it = intersectingChildren.iterator(); it.hasNext(); ) {
            Object edge1 = ((EdgeView)it.next()).getCell();
            Object sourcePort = model.getSource(edge1);
            // Edges without a source port or source bounds are dropped from the shift calculation.
            if(sourcePort == null) continue;
            Object sourceParent = model.getParent(sourcePort);
            Rectangle2D parentRect = graph.getCellBounds(sourceParent);
            if(parentRect == null) continue;
            if(parentRect.getCenterY() < sy) {
                above.add(sourceParent);
            } else {
                below.add(sourceParent);
            }
            inEdges.add(edge1);
        }

        GraphLayoutCache glc = graph.getGraphLayoutCache();
        java.util.List outEdges = glc.getOutgoingEdges(anchorCell, null, true, false);
        Set existing = new HashSet();
        leftNodes = new ArrayList();
        rightNodes = new ArrayList();

        // rightNodes receives the branches whose centre x is at or left of the anchor's, and
        // leftNodes the rest; isRight below picks the list for the target's side by the same
        // comparison.
        for(Iterator outIt = outEdges.iterator(); outIt.hasNext(); ) {
            Object existingEdge = outIt.next();
            Object target1 = model.getTarget(existingEdge);
            if(target1 == null) continue;
            Object parent = model.getParent(target1);
            Rectangle2D parentRect = graph.getCellBounds(parent);
            if(parentRect == null) continue;
            existing.add(parent);
            double ex = parentRect.getCenterX();
            double ey = parentRect.getCenterY();
            OrderedItem sibling = new OrderedItem(this); sibling.weight = ex; sibling.order = ey; sibling.value = parent;
            if(anchorx < ex) leftNodes.add(sibling);
            else rightNodes.add(sibling);
        }


        // The top-level branch, which is a direct child of the anchor, that the new edge descends
        // from.
        Object ourBranch = nearestSelected(edge, existing);
        boolean isRight = anchorx >= tx;
        int ourBranchIndex = 0;
        java.util.List srcList = isRight ? rightNodes : leftNodes;
        if(srcList == null || srcList.size()==0) return;

        Object[] siblings = srcList.toArray();
        Arrays.sort(siblings);

        // ourBranchIndex stays 0 when the branch is not in the list.
        for(int i = 0; i < siblings.length; i++) {
            if(ourBranch == ((OrderedItem)siblings[i]).value) ourBranchIndex = i;
        }

        double siblingUpperOffset = 0;
        double siblingLowerOffset = 0;
        int siblingInsertIndex = 0;
        int siblingAppendIndex = siblings.length-1;
        Set up = new HashSet();
        Set down = new HashSet();

        for(Iterator it = inEdges.iterator(); it.hasNext(); ) {
            Object inEdge = it.next();
            Object parent = nearestSelected(inEdge, existing);
            // A crossing edge from another top-level branch: a branch ordered before ours must
            // move up, and one ordered after ours must move down.
            if(parent != ourBranch) {
                int oldIndex = 0;
                for(int i = 0; i < siblings.length; i++) {
                    if(parent != ((OrderedItem)siblings[i]).value) continue;
                    oldIndex = i;
                }
                // Upper shift example: a target top of 200 and a crossing edge whose bounds end at
                // 210 give 210 - 200 + 30 = 40. Only the largest shift is kept.
                if(oldIndex < ourBranchIndex) {
                    double top = targetBounds.getY();
                    double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY() + graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getHeight();
                    double offset = bottom - top + margin;
                    siblingUpperOffset = offset > siblingUpperOffset ? offset : siblingUpperOffset;
                    // insertIndex grows to the latest earlier branch and appendIndex shrinks to
                    // the earliest later branch, which covers every crossing branch on its side.
                    if(siblingInsertIndex < oldIndex) siblingInsertIndex = oldIndex;
                    continue;
                }
                double top = targetBounds.getY() + targetBounds.getHeight();
                double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY();
                double offset = top - bottom + margin;
                siblingLowerOffset = offset > siblingLowerOffset ? offset : siblingLowerOffset;
                if(siblingAppendIndex > oldIndex) siblingAppendIndex = oldIndex;
                continue;
            }
            // both hang below the same sibling: compare the branches below their common ancestor
            Object p = model.getParent( model.getSource(inEdge) );
            Object ancestor = findCommonAncestor(source, p);
            Iterator ancestorEdgeIt = glc.getOutgoingEdges(ancestor, null, true, false).iterator();
            java.util.List ancestorSiblings = new ArrayList();
            Set seen = new HashSet();
            while( ancestorEdgeIt.hasNext() ) {
                Object grandParent = model.getParent(model.getTarget( ancestorEdgeIt.next() ));
                if(grandParent == null) continue;
                // Here the centre y is read from the facade, not from the model.
                OrderedItem sibling = new OrderedItem(this); sibling.value = grandParent; sibling.order = facade.getBounds(grandParent).getCenterY();
                ancestorSiblings.add(sibling);
                seen.add(grandParent);
            }

            Object actualParent = findAncestorIn(p, seen);
            Object ourAncestor = findAncestorIn(source, seen);
            Object[] ancestorSiblingsSorted = ancestorSiblings.toArray();
            Arrays.sort(ancestorSiblingsSorted);
            int ourIndex = -1;
            int actualIndex = -1;

            for(int i = 0; i < ancestorSiblingsSorted.length; i++) {
                if(ourAncestor == ((OrderedItem)ancestorSiblingsSorted[i]).value) ourIndex = i;
                if(actualParent == ((OrderedItem)ancestorSiblingsSorted[i]).value) actualIndex = i;
            }

            // When the crossing edge's cell is not found under any child of the ancestor, the edge
            // causes no shift.
            if(actualIndex != -1) {
                if(actualIndex < ourIndex) {
                    double top = targetBounds.getY();
                    double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY() + graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getHeight();
                    double offset = bottom - top + margin;
                    siblingUpperOffset = offset > siblingUpperOffset ? offset : siblingUpperOffset;
                    // When ourBranchIndex is 0, the index becomes -1 and the upward loop later
                    // adds no top-level branches; ourBranchIndex + 1 past the end likewise adds
                    // nothing below.
                    siblingInsertIndex = ourBranchIndex - 1;
                    for(int i = 0; i < ourIndex; i++) {
                        up.addAll(collectDescendants(((OrderedItem)ancestorSiblingsSorted[i]).value));
                    }
                } else {
                    double top = targetBounds.getY() + targetBounds.getHeight();
                    double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY();
                    double offset = top - bottom + margin;
                    siblingLowerOffset = offset > siblingLowerOffset ? offset : siblingLowerOffset;
                    siblingAppendIndex = ourBranchIndex + 1;
                    for(int i = actualIndex; i < ancestorSiblingsSorted.length; i++) {
                        down.addAll(collectDescendants(((OrderedItem)ancestorSiblingsSorted[i]).value));
                    }
                }
            }
        }
        // Each shift applies to whole subtrees, so a branch moves together with all of its
        // descendants.
        if(siblingLowerOffset != 0) {
            for(int i = siblingAppendIndex; i < siblings.length; i++) {
                down.addAll(collectDescendants(((OrderedItem)siblings[i]).value));
            }
        }
        if(siblingUpperOffset != 0) {
            for(int i = siblingInsertIndex; i >= 0; i--) {
                up.addAll(collectDescendants(((OrderedItem)siblings[i]).value));
            }
        }
        // The control points of the moved cells' incoming edges are shifted by the same amounts as
        // the cells, so curved edges keep their shape.
        if(!fixedLayout) {
            shiftCells(up, -siblingUpperOffset);
            shiftCells(down, siblingLowerOffset);
        }
        facade.translateCells(up, 0, -siblingUpperOffset);
        facade.translateCells(down, 0, siblingLowerOffset);
    }
}
