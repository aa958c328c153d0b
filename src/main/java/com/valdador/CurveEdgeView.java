/*
 * A JGraph edge view that draws its path with a single shared EdgeRenderer2 and edits bends
 * through EdgeBendHandle. Its interior points come from the control points computed in
 * EdgeShapeView, so a curved edge is drawn and hit-tested along the same points that are dragged.
 * Hit testing first checks the cheap bounding box and only then asks the renderer.
 */
package com.valdador;

import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jgraph.JGraph;
import org.jgraph.graph.CellHandle;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphContext;

/**
 * The Class CurveEdgeView.
 */
public class CurveEdgeView extends EdgeShapeView {

    /** The renderer. */
    public static transient EdgeRenderer2 renderer = new EdgeRenderer2();

    /**
     * Instantiates a new curve edge view.
     *
     * @param cell the cell
     */
    public CurveEdgeView(Object cell) {
        super(cell);
    }

    /** {@inheritDoc} */
    public CellViewRenderer getRenderer() {
        // Every CurveEdgeView returns the same static renderer instance, so the renderer must be
        // set up for a given view before each use.
        return renderer;
    }

    /**
     * Gets the curve renderer.
     *
     * @return the curve renderer
     */
    private EdgeRenderer2 getCurveRenderer() {
        return (EdgeRenderer2) getRenderer();
    }

    /** {@inheritDoc} */
    public Point2D getPoint(int i) {
        // The two endpoints stay attached to their ports; only interior indexes are mapped to
        // control index i - 1, falling back to the stored point when no control point is found.
        if (i == 0 || i == getPointCount() - 1) {
            return super.getPoint(i);
        }
        Point2D p = getControlPoint(i - 1);
        return (p != null) ? p : super.getPoint(i);
    }

    /** {@inheritDoc} */
    public boolean hitTest(JGraph graph, Rectangle2D region) {
        Rectangle2D bb = getBounds();
        boolean overlaps = false;
        if (bb != null)
            overlaps = bb.intersects(region);
        if (overlaps) {
            Rectangle rec = new Rectangle((int)region.getX(), (int)region.getY(), (int)region.getWidth(), (int)region.getHeight());
            // The region is cut to whole pixels because the renderer's hitTest takes an integer
            // Rectangle; for example, (10.7, 4.2, 3.9, 3.9) becomes (10, 4, 3, 3).
            return getCurveRenderer().hitTest(graph, this, rec);
        }
        return false;
    }

    /** {@inheritDoc} */
    public CellHandle getHandle(GraphContext context) {
        // Bends are edited by EdgeBendHandle rather than the default edge handle.
        return new EdgeBendHandle(this, context);
    }

}
