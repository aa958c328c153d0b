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

public class EdgeSiblingLayout
    implements JGraphLayout {
    protected Object[] cells = null;
    protected Map cellAttributes;
    protected ConnectionSet connectionSet;
    protected JGraph graph;
    protected Map mergedAttributes = new AttributeMap();

    protected Object anchorCell = null;
    protected java.util.List rightNodes = null;
    protected java.util.List leftNodes = null;

    protected double rowSpacing = 50.0;
    protected double sideOffset = 300.0;
    protected double margin = 30.0;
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

    public void run(JGraphFacade facade) {
        if(cells == null || cells.length == 0) {
            return;
        }
        // Only a single edge, optionally with its placeholder target, is laid out. Empty
        // selections, selections of more than two cells and a missing graph leave everything
        // unchanged.
        if(cells.length > 2) {
            return;
        }
        if(graph == null) {
            return;
        }

        // the side offset depends on the mode of the current mind map
        MindMap map = ((MindMapUI)graph.getUI()).getMindMap();
        // Mode 1 uses 300 and mode 2 uses 150. Any other mode keeps whatever value sideOffset
        // already holds.
        if( map.getMode() == 1) {
            sideOffset = 300.0;
        } else if( map.getMode() == 2) {
            sideOffset = 150.0;
        }

        java.util.Set nodes = new java.util.HashSet(); // holds the PlaceholderCells
        java.util.Set edges = new java.util.HashSet(); // holds the MindMapCells
        MindMapCell edge  = null;
        PlaceholderCell node = null;
        // If several MindMapCells are given, the last one becomes the edge, but all of them are
        // collected in edges.
        for(int i = 0; i < cells.length; i++) {
            if(cells[i] instanceof MindMapCell) {
                edges.add(cells[i]);
                edge = (MindMapCell)cells[i];
            } else if(cells[i] instanceof PlaceholderCell) nodes.add(cells[i]);
        }

        Object source = null;
        Object target = null;
        if(edge != null) {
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
                // The edge ends are ports, so the vertex is their parent. A source counts only if
                // that parent is a vertex.
                Object foyo = edge.getSource();
                if(foyo != null) {
                    foyo = graph.getModel().getParent(foyo);
                    if(DefaultGraphModel.isVertex(graph.getModel(), foyo))
                        source = (DefaultGraphCell)foyo;
                }

                foyo = edge.getTarget();
                if(foyo != null) {
                    target = graph.getModel().getParent(foyo);
                }
            }
        }

        // The target is placed only if it was passed in as one of the cells and is a
        // PlaceholderCell.
        for(int i = 0; i < cells.length; i++) {
            if(target == cells[i]) {
                if(cells[i] instanceof PlaceholderCell) {
                    node = (PlaceholderCell)(cells[i]);
                }
            }
        }
        // Both ends are required. Without a source or a placeholder target, nothing moves.
        if(source != null && node != null) {
            anchorCell = findAnchor(facade);
            Rectangle2D aligned = alignCellX((DefaultGraphCell)source, node, facade);
            // If the target cannot be placed (no bounds, no port), the siblings are not spread
            // either.
            if(!positionTarget(edge, (DefaultGraphCell)source, node, aligned)) return;
            spreadSiblings(facade, edge, (DefaultGraphCell)source, node, aligned);
        }
    }

    /**
     * Moves the source and its new target horizontally so they line up with the outermost child of
     * the source's parent. Returns the source bounds as they stand after the move.
     */
    private Rectangle2D alignCellX(DefaultGraphCell source, PlaceholderCell node, JGraphFacade facade) {
        Rectangle2D sourcebounds = cellBounds(source);
        GraphLayoutCache followme = graph.getGraphLayoutCache();

        java.util.List incomingEdges = followme.getIncomingEdges(source, null, true, false);
        Object cousin = null;
        Iterator lookin = incomingEdges.iterator();
        if(lookin.hasNext()) {
            Edge foundIncoming = (Edge)lookin.next();
            cousin = foundIncoming.getSource();
            double ix = sourcebounds.getX();
            double newX = ix;
            boolean outgrow = false;
            // outgrow is true when the parent lies left of the source, which means the branch
            // grows to the right. In that case the rightmost sibling x wins; otherwise the
            // leftmost one does.
            if(cellBounds(cousin).getX() < ix) {
                outgrow = true;
            }
            if(cousin != null) {
                // line up with the outermost sibling on the growing side
                lookin = followme.getOutgoingEdges(cousin, null, true, false).iterator();
                cousin = null;
                while(lookin.hasNext()) {
                    cousin = ((DefaultPort)((Edge)lookin.next()).getTarget()).getParent();
                    double cX = GraphConstants.getBounds(graph.getModel().getAttributes(cousin)).getX();
                    if(outgrow) {
                        newX = Math.max(newX, cX);
                    } else {
                        newX = Math.min(newX, cX);
                    }
                }
            }
            // The pair only ever moves outward. Example: ix = 100 with siblings at 120 and 90
            // while growing right gives newX = 120, so both cells shift by +20.
            if( (outgrow && newX > ix) || (!outgrow && newX < ix) ) {
                java.util.List xmit = new java.util.ArrayList();
                xmit.add(source);
                xmit.add(node);
                // The source and the node move together, so the target keeps its offset from the
                // source.
                facade.translateCells(xmit, newX - ix, 0);
                sourcebounds.setFrame(newX, sourcebounds.getY(), sourcebounds.getWidth(), sourcebounds.getHeight());
                Rectangle2D nodebounds = vertexBounds(node);
                nodebounds.setFrame(nodebounds.getX() + (newX - ix),nodebounds.getY(),nodebounds.getWidth(), nodebounds.getHeight());
            }
        }
        return sourcebounds;
    }

    /**
     * Returns the first vertex the facade reports with the anchor attribute, or null if there is
     * none.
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
     * Places the target around the source. Returns false only when bounds or the source's first
     * child are missing; true means the caller may go on and spread siblings.
     */
    protected boolean positionTarget(MindMapCell edge, DefaultGraphCell source, PlaceholderCell target, Rectangle2D sourcebounds) {
        Rectangle2D targetbounds = vertexBounds(target);
        Rectangle2D origin = cellBounds(source);

        if(targetbounds == null || sourcebounds == null) return false;
        double temargx = targetbounds.getCenterX();
        double temargy = targetbounds.getCenterY();
        double sourcegx = sourcebounds.getCenterX();
        double sourcegy = sourcebounds.getCenterY();
        double oigx = origin.getCenterX();
        double oigy = origin.getCenterY();
        // Edges attach to the source's first child, which is its port. Without it there are no
        // edges to measure.
        Object seed = graph.getModel().getChild(source, 0);
        if(seed == null) return false;
        java.util.List delayOuts = graph.getGraphLayoutCache().getOutgoingEdges(seed, null, true, false);
        java.util.List delayIns = graph.getGraphLayoutCache().getIncomingEdges(seed, null, true, false);
        Edge potentialOutgoing = null;

        Object prepover = null;
        Iterator goingIn = delayIns.iterator();
        if(goingIn.hasNext()) {
            prepover = goingIn.next();
            if(prepover instanceof Edge)
                potentialOutgoing = (Edge)prepover;
        }
        boolean startBasedDirection = false;
        double outgoingDirection = 0;

        // With no incoming edge, the direction comes from the free angle among the outgoing edges
        // rather than from the parent edge.
        if(potentialOutgoing == null) {
            startBasedDirection = true;
        }
        else {
            EdgeView ev = (EdgeView)graph.getGraphLayoutCache().getMapping(potentialOutgoing, false);
            int outs = ev.getPointCount();
            Point2D sourcePt = ev.getPoint(0);
            Point2D sinkPt = ev.getPoint(outs-1);
            double x = sinkPt.getX()-sourcePt.getX();
            double y = sinkPt.getY()-sourcePt.getY();
            // atan yields a value in [-π/2, π/2], and the ±π/2 shift folds the direction into (-π,
            // π]. Example: an edge pointing right (x > 0, y = 0) gives π/2, and one pointing left
            // gives -π/2. With x = 0, y/x is infinite, so atan gives ±π/2.
            outgoingDirection = Math.atan(y/x);
            if(x >= 0) outgoingDirection += Math.PI/2;
            else outgoingDirection -= Math.PI/2;
        }

        goingIn = delayOuts.iterator();
        double oox = outgoingDirection;

        double aa = 100.0;
        Object[] otsasia = delayOuts.toArray();
        java.util.List bioport = new java.util.ArrayList();

        DefaultGraphCell[] orpheus = new DefaultGraphCell[otsasia.length];
        java.util.List neighbours = new java.util.ArrayList();
        java.util.List neighbourheight = new java.util.ArrayList();

        collectEdgeData(otsasia, bioport, orpheus, neighbours, neighbourheight);

        // only place the target while it still sits on its source
        if( (oigx == temargx) && (oigy == temargy) ) {
            if(startBasedDirection) {
                // A child of a node without a parent edge is pushed a fixed 300 out, at the free
                // angle.
                aa = 300.0;
                oox = freeAngle(otsasia, bioport);
                Point2D offset = polarOffset(oox, aa);
                double mx = sourcegx+offset.getX();
                double my = sourcegy+offset.getY();
                targetbounds.setFrame(mx-targetbounds.getWidth()/2,my-targetbounds.getHeight()/2, targetbounds.getWidth(), targetbounds.getHeight());
                return true;
            }

            // When sibling edges cross the target's column, the target snaps into a gap between
            // their crossing heights instead of using the polar offset.
            if( neighbourheight.size() > 0) {
                Object[] passé = neighbourheight.toArray();
                Arrays.sort(passé);

                Point2D aaya = polarOffset(oox, aa);
                int inc = 0;
                double top = sourcegy + aaya.getY();
                double bottom = 0;

                // find the gap between sibling rows at the preferred height
                if( (Double)passé[0] >= top ) {
                    inc = -1;
                } else if((Double)passé[passé.length-1] < top ) {
                    inc = passé.length-1;
                } else {
                    for(int i = 0; i < passé.length-1; i++) {
                        top = (Double)passé[i];
                        bottom = (Double)passé[i+1];
                        if(top < sourcegy+aaya.getY() && bottom >= sourcegy+aaya.getY()) {
                            inc = i;
                            break;
                        }
                    }
                }
                // choice starts at -1, the slot above the first row. It stays there when inc is
                // -1, because no index can be closer than that.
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
                // Example: a 15 px font height gives rowSpacing 24, so a gap must exceed 48 to
                // take the target.
                rowSpacing = 1.6*(double)fontmetrics.getHeight();

                for(int i = 0; i < passé.length; i++) {
                    double gap;
                    if(i < passé.length-1) gap = Math.abs((Double)passé[i+1]-(Double)passé[i]);
                    else gap = rowSpacing*2;
                    // Candidates are gaps wider than two rows plus the slot below the last row.
                    // The candidate nearest to inc wins, and ties keep the earlier one.
                    if( (i == passé.length-1) || gap > rowSpacing*2) {
                        if( Math.abs(inc-i) < Math.abs(choice-inc) ) {
                            choice = i;
                            space = gap;
                        }
                    }
                }
                double vee = 0;
                // Past the last row or before the first, the target goes one row away. Inside a
                // gap it is centred if the gap is under 3 or over 4 rows; otherwise it goes one
                // row below the upper edge.
                if(choice == passé.length-1) {
                    vee = (Double)passé[choice]+rowSpacing;
                } else if(choice == -1) {
                    vee = (Double)passé[0]-rowSpacing;
                } else if(space > rowSpacing*4 || space < 3*rowSpacing) {
                    vee = ( (Double)passé[choice]+(Double)passé[choice+1] )/2;
                } else {
                    vee = (Double)passé[choice]+rowSpacing;
                }
                // The side (left or right of the source) follows the horizontal sign of the
                // preferred direction.
                double ex = sideOffset;
                if(aaya.getX() < 0) ex = -sideOffset;
                targetbounds.setFrame(sourcegx+ex-targetbounds.getWidth()/2, vee-targetbounds.getHeight()/2, targetbounds.getWidth(), targetbounds.getHeight());
                return true;
            }

            Point2D offset = polarOffset(oox, aa);
            // The horizontal distance is at least sideOffset on whichever side the offset points.
            if(offset.getX() > 0) {
                offset.setLocation(Math.max(offset.getX(), sideOffset), offset.getY());
            } else offset.setLocation(Math.min(offset.getX(), -sideOffset), offset.getY());
            double bb = sourcegx+offset.getX()-targetbounds.getWidth()/2;
            double zz = sourcegy+offset.getY()-targetbounds.getHeight()/2;
            targetbounds.setFrame(bb,zz, targetbounds.getWidth(), targetbounds.getHeight());
        }
        return true;
    }

    /**
     * Prefers the view bounds and falls back to the model bounds. Returns null if neither is
     * available.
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
     * Returns null when neither map holds bounds. Callers treat that as "cannot place".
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
     * Fills four parallel outputs for the outgoing edges. orpheus is indexed like otsasia.
     * aristoteles gets one item per edge with a target parent. bioport gets an item only when an
     * edge view exists, and offcuts only for EdgeShapeViews, so their lengths can differ.
     */
    private void collectEdgeData(Object[] otsasia, java.util.List bioport, Object[] orpheus, java.util.List aristoteles, java.util.List offcuts) {
        for(int i = 0; i < otsasia.length; i++) {
            Object target = graph.getModel().getTarget(otsasia[i]);
            if(target != null) {
                Object neighbour = graph.getModel().getParent(target);
                if(neighbour != null) {
                    orpheus[i] = neighbour;
                    Rectangle2D borders = GraphConstants.getBounds(graph.getModel().getAttributes(neighbour));
                    OrderedItem sequencious = new OrderedItem(this);
                    double y = borders.getCenterY();
                    double x = borders.getCenterX();
                    // order holds the neighbour's centre y and weight its centre x.
                    sequencious.order = y; sequencious.weight = x;
                    aristoteles.add(sequencious);
                    EdgeView ev = (EdgeView)graph.getGraphLayoutCache().getMapping(otsasia[i], false);

                    if(ev != null) {
                        int outs = ev.getPointCount();
                        Point2D sourcePt = ev.getPoint(0);
                        Point2D sinkPt = ev.getPoint(outs-1);
                        double X = sinkPt.getX()-sourcePt.getX();
                        double Y = sinkPt.getY()-sourcePt.getY();
                        // This uses the same folding into (-π, π] as the parent edge direction
                        // above.
                        double normal = Math.atan(Y/X);
                        if(X >= 0) {
                            normal += Math.PI/2;
                        } else {
                            normal -= Math.PI/2;
                        }

                        WeightedEdge snip = new WeightedEdge(this);
                        bioport.add(snip);
                        snip.weight = normal;
                        snip.edge = (Edge)otsasia[i];
                    }
                }
            }

            // height at which the edge's path crosses the column of the placed target
            EdgeView exiview = (EdgeView)graph.getGraphLayoutCache().getMapping(otsasia[i], false);
            if(exiview instanceof EdgeShapeView) {
                EdgeShapeView ev = (EdgeShapeView)exiview;

                Rectangle2D selfbounds = ev.getSource().getBounds();
                // This is the y at which the edge's drawn path passes the x where a new target
                // would be placed, sideOffset right of the source centre.
                double offcutY = new PathLengthMeasure(ev.arrowPath).interpolateY(selfbounds.getCenterX()+sideOffset);
                offcuts.add(new java.lang.Double(offcutY));
            }
        }
    }

    /**
     * Picks the angle for a new child so that it avoids the existing outgoing edges.
     */
    private double freeAngle(Object[] otsasia, java.util.List hafenbecken) {
        double aa = 0;
        // With no outgoing edges, the fixed angle 0.4π is used.
        if(otsasia.length == 0) {
            aa = 1.2566370614359172;
        } else {
            boolean oben = true;
            boolean unten = true;
            boolean links = true;
            boolean rechts = true;
            Iterator goingIn = hafenbecken.iterator();
            while(goingIn.hasNext()) {
                double angle = ((WeightedEdge)goingIn.next()).weight;
                // Each edge angle clears one flag: [π/2, π] clears links, [0, π/2) clears oben,
                // [-π/2, 0) clears unten, and anything below -π/2 clears rechts.
                if(angle >= Math.PI/2) {
                    links = false;
                } else if(angle >= 0) {
                    oben = false;
                } else if(angle >= -Math.PI/2) {
                    unten = false;
                } else
                    rechts = false;
            }

            // prefer a quadrant that no edge uses yet
            if(oben) {
                // The fixed angles are ±0.4π and ±0.6π, which lie inside the matching quadrant,
                // 18° off its centre line.
                return 1.2566370614359172;
            } else if(unten) {
                return -1.2566370614359172;
            } else if(links) {
                return 1.8849555921538759;
            } else if(rechts) {
                return -1.8849555921538759;
            }

            double md = 0;
            // This is reached only when every quadrant is taken. A single angle is opposite
            // itself, so those two branches apply only when the list holds fewer angles than there
            // are edges.
            if(hafenbecken.size() == 0) {
                aa = Math.PI/2;
            } else if(hafenbecken.size() == 1) {
                // Takes the opposite direction, wrapped back into (-π, π].
                aa =  ((WeightedEdge)hafenbecken.get(0)).weight+Math.PI;
                if(aa > Math.PI)
                    aa -= 2*Math.PI;
            } else {
                // take the middle of the widest gap between edge angles
                WeightedEdge hafen1 = new WeightedEdge(this);
                // The sentinels 0 and π are added to the caller's list, so it grows by two. These
                // fixed angles act as gap boundaries.
                hafenbecken.add(hafen1);
                hafen1.weight = 0;
                WeightedEdge hafen2 = new WeightedEdge(this);
                hafenbecken.add(hafen2);
                hafen2.weight = Math.PI;
                WeightedEdge[] schiffsitzplatze = new WeightedEdge[hafenbecken.size()];
                for(int i = 0; i < schiffsitzplatze.length; i++) {
                    schiffsitzplatze[i] = (WeightedEdge)hafenbecken.get(i);
                }
                Arrays.sort(schiffsitzplatze);
                for(int i = 0; i < schiffsitzplatze.length; i++) {
                    double lapoubelle = 0;
                    if(i != 0)
                        lapoubelle = Math.abs(schiffsitzplatze[i-1].weight-schiffsitzplatze[i].weight);
                    else {
                        // At i == 0 the gap wraps around from the last angle to the first. Its
                        // midpoint is shifted by π and wrapped, so it lands on the far side.
                        lapoubelle = 2*Math.PI-Math.abs(schiffsitzplatze[i].weight-schiffsitzplatze[hafenbecken.size()-1].weight);
                    }
                    lapoubelle = Math.abs(lapoubelle);
                    if(lapoubelle > md) {
                        md = lapoubelle;
                        if(md <= 2*Math.PI) {
                            if(i == 0) {
                                aa = (schiffsitzplatze[i].weight+schiffsitzplatze[schiffsitzplatze.length-1].weight)/2+Math.PI;
                                if(aa > Math.PI) {
                                    aa -= 2*Math.PI;
                                }
                            } else aa = (schiffsitzplatze[i].weight+schiffsitzplatze[i-1].weight)/2;
                        }
                    }
                }
            }
        }
        return aa;
    }

    // moves the control points of each cell's single incoming edge by dY
    public void shiftCells(Set edges, double dY){
        Map attributes = new HashMap();
        Iterator subIt = edges.iterator();
        while(subIt.hasNext()){
            Object manipulee = subIt.next();
            Object dchild = null;
            java.util.List mmapS = graph.getGraphLayoutCache().getIncomingEdges(manipulee, null, true, false);
            if( mmapS.size() == 1) {
                dchild = mmapS.get(0);
                if(!(dchild instanceof Edge)) continue;
                AttributeMap edgeAttributes = ((Edge)dchild).getAttributes();
                if(AttributeUtils.getEdgeStyle(edgeAttributes) != 1) continue;
                java.util.List purpose = new ArrayList();
                Iterator itForward = AttributeUtils.getControlPoints(edgeAttributes).iterator();
                while(itForward.hasNext()) {
                    Point2D oldPoint = (Point2D)itForward.next();
                    // New points are built, so the edge's own control point list is left as it
                    // was.
                    purpose.add( new Point2D.Double(oldPoint.getX(), oldPoint.getY()+dY) );
                }
                AttributeMap penny = new AttributeMap();
                AttributeUtils.setControlPoints(penny, purpose);
                attributes.put(dchild, penny);
            }
        }
        mergedAttributes = GraphConstants.merge(attributes, mergedAttributes);
    }

    public Map getMergedAttributes() {
        return mergedAttributes;
    }

    /**
     * Walks up through first incoming edges, starting from the item itself. The ignore set ends
     * the walk on a cycle. Returns null if no member of theSet is reached.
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
     * Returns null for identical items. Itself excluded, itemA's ancestors are collected first;
     * itemB itself can be the answer if it is one of them.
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
     * The parent is the vertex at the source of the first incoming edge. A cell without one
     * returns null.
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
     * Ports and edges are first mapped to the owning vertex. A vertex without an incoming edge
     * sees itself again on the next pass, so the loop ends and null is returned.
     */
    private Object nearestSelected(Object object, Set goals){
        Set seen = new HashSet();
        GraphModel model = graph.getModel();
        GraphLayoutCache glc = graph.getGraphLayoutCache();

        Object item = object;
        if(model.isPort(object)) item = model.getParent(object);
        else if(model.isEdge(object)) item = model.getParent(model.getSource(object));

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
     * Includes the item itself. The stack and seen set keep cycles and shared children from
     * repeating work.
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
     * Pushes sibling subtrees up or down when edges of other branches cross the rectangle between
     * the target and the aligned source. The cells move by the largest needed overlap plus margin.
     */
    private void spreadSiblings(JGraphFacade facade, MindMapCell edge, Object source, PlaceholderCell target, Rectangle2D targetBounds){
        Rectangle2D sourcebounds = vertexBounds(target);
        if(sourcebounds == null || targetBounds == null) return;

        double sx = sourcebounds.getCenterX();
        double sy = targetBounds.getCenterY();
        double tx = targetBounds.getCenterX();
        double ty = sourcebounds.getCenterY();
        GraphModel model = graph.getModel();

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
                if(item instanceof PlaceholderCell) {
                    others.addAll(graph.getGraphLayoutCache().getIncomingEdges(((PlaceholderCell)item).getChildAt(0), others, true, false));
                }
            }
            others.add(model.getTarget(pin));
        }
        pins = graph.getGraphLayoutCache().getIncomingEdges(source, null, true, false);
        for(Iterator it = pins.iterator(); it.hasNext(); ) others.add(it.next());

        CellView[] children = graph.getGraphLayoutCache().getRoots();
        java.util.List intersectingChildren = new LinkedList();
        for(int i = 0; i < children.length; i++){
            Object cell = children[i].getCell();
            if(graph.getModel().isEdge(cell))
                if(cell instanceof MindMapCell){
                    // An edge counts if its view intersects the rectangle or, for
                    // MindMapEdgeViews, if one of its handles lies inside it.
                    if( (children[i].intersects(graph, selection)) || ( (children[i] instanceof MindMapEdgeView) && ((MindMapEdgeView)children[i]).hitTestHandles(graph, selection) ) )
                    if(!others.contains(cell))
                        intersectingChildren.add(children[i]);
                }
        }

        // Nothing crosses, so nothing moves.
        if(intersectingChildren.size() == 0) return;

        // Without anchor bounds the anchor x is taken as 0.
        Rectangle2D anchorbounds = graph.getCellBounds(anchorCell);
        double anchorx = 0.0;
        if(anchorbounds != null) anchorx = anchorbounds.getCenterX();

        Set above = new HashSet();
        Set below = new HashSet();
        Set inEdges = new HashSet();
        for(Iterator it = intersectingChildren.iterator(); it.hasNext(); ) {
            Object edge1 = ((EdgeView)it.next()).getCell();
            Object target1 = model.getSource(edge1);
            if(target1 == null) continue;
            Object targetParent = model.getParent(target1);
            Rectangle2D parentRect = graph.getCellBounds(targetParent);
            if(parentRect == null) continue;
            if(parentRect.getCenterY() < sy) {
                above.add(targetParent);
            } else {
                below.add(targetParent);
            }
            inEdges.add(edge1);
        }

        GraphLayoutCache glc = graph.getGraphLayoutCache();
        java.util.List outEdges = glc.getOutgoingEdges(anchorCell, null, true, false);
        Set existing = new HashSet();
        leftNodes = new ArrayList();
        rightNodes = new ArrayList();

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
            // Anchor children whose centre lies right of the anchor go into leftNodes; the others
            // go into rightNodes.
            if(anchorx < ex) leftNodes.add(sibling);
            else rightNodes.add(sibling);
        }


        Object hasSibling = nearestSelected(edge, existing);
        // The list on the target's side is used. If that side has no anchor children, nothing is
        // spread.
        boolean isRight = anchorx >= sx;
        int hasSiblingIndex = 0;
        java.util.List srcList = isRight ? rightNodes : leftNodes;
        if(srcList == null || srcList.size()==0) return;

        Object[] siblings = srcList.toArray();
        // Sorting uses OrderedItem's ordering, and the indices below refer to this sorted order.
        Arrays.sort(siblings);

        for(int i = 0; i < siblings.length; i++) {
            if(hasSibling == ((OrderedItem)siblings[i]).value) hasSiblingIndex = i;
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
            if(parent != hasSibling) {
                int oldIndex = 0;
                for(int i = 0; i < siblings.length; i++) {
                    if(parent != ((OrderedItem)siblings[i]).value) continue;
                    oldIndex = i;
                }
                // A crossing branch earlier in the order than ours pushes the upper side. The
                // offset is the overlap from its bottom to our top, plus margin, and the largest
                // offset wins.
                if(oldIndex < hasSiblingIndex) {
                    double top = sourcebounds.getY();
                    double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY() + graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getHeight();
                    double offset = bottom - top + margin;
                    siblingUpperOffset = offset > siblingUpperOffset ? offset : siblingUpperOffset;
                    if(siblingInsertIndex < oldIndex) siblingInsertIndex = oldIndex;
                    continue;
                }
                // Otherwise it pushes the lower side, and the append index moves to the earliest
                // such branch.
                double top = sourcebounds.getY() + sourcebounds.getHeight();
                double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY();
                double offset = top - bottom + margin;
                siblingLowerOffset = offset > siblingLowerOffset ? offset : siblingLowerOffset;
                if(siblingAppendIndex > oldIndex) siblingAppendIndex = oldIndex;
                continue;
            }
            // both hang below the same sibling: compare the branches below their common ancestor
            Object p = model.getParent( model.getSource(inEdge) );
            // Within the same top-level branch, the sub-branches below the common ancestor are
            // ordered by centre y to decide whether this edge lies above or below ours.
            Object ancestor = findCommonAncestor(source, p);
            Iterator ancestorEdgeIt = glc.getOutgoingEdges(ancestor, null, true, false).iterator();
            java.util.List ancestorSiblings = new ArrayList();
            Set seen = new HashSet();
            while( ancestorEdgeIt.hasNext() ) {
                Object grandParent = model.getParent(model.getTarget( ancestorEdgeIt.next() ));
                if(grandParent == null) continue;
                OrderedItem sibling = new OrderedItem(this); sibling.value = grandParent; sibling.order = facade.getBounds(grandParent).getCenterY();
                ancestorSiblings.add(sibling);
                seen.add(grandParent);
            }

            Object actualParent = findAncestorIn(p, seen);
            Object ourAncestor = findAncestorIn(source, seen);
            Object[] ancestorSiblingsSorted = ancestorSiblings.toArray();
            Arrays.sort(ancestorSiblingsSorted);
            int actualIndex = -1;
            int ourIndex = -1;

            for(int i = 0; i < ancestorSiblingsSorted.length; i++) {
                if(ourAncestor == ((OrderedItem)ancestorSiblingsSorted[i]).value) actualIndex = i;
                if(actualParent == ((OrderedItem)ancestorSiblingsSorted[i]).value) ourIndex = i;
            }

            if(ourIndex != -1) {
                if(ourIndex < actualIndex) {
                    double top = sourcebounds.getY();
                    double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY() + graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getHeight();
                    double offset = bottom - top + margin;
                    siblingUpperOffset = offset > siblingUpperOffset ? offset : siblingUpperOffset;
                    // Here the whole range of earlier sub-branches, and the top-level siblings
                    // before ours, move up together.
                    siblingInsertIndex = hasSiblingIndex - 1;
                    for(int i = 0; i < actualIndex; i++) {
                        up.addAll(collectDescendants(((OrderedItem)ancestorSiblingsSorted[i]).value));
                    }
                } else {
                    double top = sourcebounds.getY() + sourcebounds.getHeight();
                    double bottom = graph.getGraphLayoutCache().getMapping(inEdge, false).getBounds().getY();
                    double offset = top - bottom + margin;
                    siblingLowerOffset = offset > siblingLowerOffset ? offset : siblingLowerOffset;
                    siblingAppendIndex = hasSiblingIndex + 1;
                    for(int i = ourIndex; i < ancestorSiblingsSorted.length; i++) {
                        down.addAll(collectDescendants(((OrderedItem)ancestorSiblingsSorted[i]).value));
                    }
                }
            }
        }
        // Every top-level sibling from the append index onward moves down by the largest lower
        // offset.
        if(siblingLowerOffset != 0) {
            for(int i = siblingAppendIndex; i < siblings.length; i++) {
                down.addAll(collectDescendants(((OrderedItem)siblings[i]).value));
            }
        }
        if(siblingUpperOffset != 0) {
            // Every top-level sibling from the insert index back to the first moves up.
            for(int i = siblingInsertIndex; i >= 0; i--) {
                up.addAll(collectDescendants(((OrderedItem)siblings[i]).value));
            }
        }
        // Edge control points follow the cells unless the layout is fixed. The cells themselves
        // always move.
        if(!fixedLayout) {
            shiftCells(up, -siblingUpperOffset);
            shiftCells(down, siblingLowerOffset);
        }
        facade.translateCells(up, 0, -siblingUpperOffset);
        facade.translateCells(down, 0, siblingLowerOffset);
    }
}
