/*
 * Works out the route of a JGraph edge as a short list that starts at the source end and finishes
 * at the target end. Each end is a port's location aimed at the centre of the opposite cell, or
 * the centre of its own cell when that view is not a PortView. Loops get no route from this class.
 * The list mixes points with the views themselves: a PortView source replaces the first entry, and
 * a non-null target view is added after the final point.
 */
package com.valdador;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.jgraph.graph.CellView;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.PortView;

public class PortAwareLoopRouting extends DefaultEdge.LoopRouting {
    /**
     * A self-loop gets null here instead of a point list.
     */
    protected List routeLoop(GraphLayoutCache cache, EdgeView edge) {
        return null;
    }

    protected List routeEdge(GraphLayoutCache cache, EdgeView edge) {
        List result = new ArrayList();
        int n = edge.getPointCount();

        Point2D from = edge.getPoint(0);
        result.add(from);
        CellView fromView = edge.getSource();
        Point2D to = edge.getPoint(n - 1);
        CellView toView = edge.getTarget();
        // p is the centre of the source view and pp the centre of the target view; each one aims
        // the port on the other end. A source with bounds (0,0,20,10) gives p = (10,5).
        Point2D p = null, pp = null;
        if (fromView != null) {
            Rectangle2D next = fromView.getBounds();
            p = edge.getAttributes().createPoint(next.getCenterX(),
                    next.getCenterY());
        }
        if (toView != null) {
            Rectangle2D next = toView.getBounds();
            pp = edge.getAttributes().createPoint(next.getCenterX(),
                    next.getCenterY());
        }

        // A port source replaces entry 0 with the view itself, and its location is taken toward
        // the target centre pp.
        if (fromView instanceof PortView) {
            result.set(0, fromView);
            from = ((PortView) fromView).getLocation(edge, pp);
            if (DebugFlags.branchFlag) {
                from = p;
            }
        } else if (fromView != null) {
            from = p;
        }

        if (toView instanceof PortView) {
            to = ((PortView) toView).getLocation(edge, p);
            if (DebugFlags.branchFlag) {
                to = pp;
            }
        } else if (toView != null) {
            to = pp;
        }

        // If either end could not be found, the whole route is null; otherwise the list is
        // [source, from, to, target view], or [from, from, to, to] when there is no source or
        // target view.
        if (from != null && to != null) {
            result.add(from);
            if (toView != null) {
                result.add(to);
                result.add(toView);
            }
            if (toView == null || DebugFlags.branchFlag) {
                result.add(to);
                result.add(to);
            }
        } else {
            result = null;
        }

        return result;
    }
}
