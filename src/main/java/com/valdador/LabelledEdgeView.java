/*
 * An edge view drawn by a shared MindMapEdgeRenderer that also carries labels and icons along the
 * branch. Its hit tests first check the view bounds and then either the stored label and icon
 * rectangles or the renderer. Bounds and shape are cached and obtained from the renderer, with
 * bounds widened to enclose child views. invalidate additionally clears the bounds key of
 * resizable child vertex views.
 */
package com.valdador;

import com.PathLengthMeasure;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jgraph.JGraph;
import org.jgraph.graph.AbstractCellView;
import org.jgraph.graph.CellHandle;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;

/**
 * The Class LabelledEdgeView.
 */
public class LabelledEdgeView extends EdgeShapeView {

    /** The renderer. */
    public static transient MindMapEdgeRenderer renderer = new MindMapEdgeRenderer();

    /**
     * Instantiates a new labelled edge view.
     *
     * @param cell the cell
     */
    public LabelledEdgeView(Object cell) {
        super(cell);
    }

    /** {@inheritDoc} */
    public CellViewRenderer getRenderer() {
        // One static renderer serves every LabelledEdgeView.
        return renderer;
    }

    /**
     * Gets the label renderer.
     *
     * @return the label renderer
     */
    private MindMapEdgeRenderer getLabelRenderer() {
        return (MindMapEdgeRenderer) getRenderer();
    }

    /**
     * Gets the label point.
     *
     * @return the label point
     */
    public Point2D getLabelPoint() {
        // The measure is built once, from whatever arrowPath holds on the first call, and is
        // reused after that.
        if (this.labelLayout == null) {
            this.labelLayout = new PathLengthMeasure(this.arrowPath);
        }

        if (this.labelLayout.getShape() != null) {
            // Returns the point halfway along the path's length. A path of length 80 yields the
            // point 40 units from its start.
            float length = this.labelLayout.getLength() / 2;
            return this.labelLayout.pointAtLength(length);
        }

        return null;
    }

    /** {@inheritDoc} */
    public boolean intersects(JGraph graph, Rectangle2D rect) {
        // Same pattern in all three hit tests: a fast bounding box check, then a finer test on a
        // whole-pixel copy of the rectangle.
        Rectangle2D bb = getBounds();
        boolean overlaps = false;
        if (bb != null)
            overlaps = bb.intersects(rect);
        if (overlaps) {
            Rectangle rec = new Rectangle((int) rect.getX(),
                    (int) rect.getY(),
                    (int) rect.getWidth(),
                    (int) rect.getHeight());
            return getLabelRenderer().intersects(graph, this, rec);
        }
        return false;
    }

    /**
     * Hit test labels.
     *
     * @param graph the graph
     * @param rect the rect
     * @return true, if successful
     */
    public boolean hitTestLabels(JGraph graph, Rectangle2D rect) {

        Rectangle2D bb = getBounds();
        boolean overlaps = false;
        if (bb != null)
            overlaps = bb.intersects(rect);
        if (overlaps) {
            Rectangle rec = new Rectangle((int) rect.getX(),
                    (int) rect.getY(),
                    (int) rect.getWidth(),
                    (int) rect.getHeight());

            // The rectangles are checked in a fixed order (end label, label, start label, head,
            // tail) against the unrounded rect. The first hit wins before the renderer is asked.
            if (getEndLabelBounds() != null && getEndLabelBounds().intersects(rect)) {
                return true;
            }
            if (getLabelBounds() != null && getLabelBounds().intersects(rect)) {
                return true;
            }
            if (getStartLabelBounds() != null && getStartLabelBounds().intersects(rect)) {
                return true;
            }
            if (getHeadBounds() != null && getHeadBounds().intersects(rect)) {
                return true;
            }
            if (getTailBounds() != null && getTailBounds().intersects(rect)) {
                return true;
            }
            // When no label or icon rectangle is hit, the renderer's own hit test on the edge
            // decides.
            return getLabelRenderer().hitTest(graph, this, rec);
        }
        return false;
    }

    /**
     * Hit test handles.
     *
     * @param graph the graph
     * @param rect the rect
     * @return true, if successful
     */
    public boolean hitTestHandles(JGraph graph, Rectangle2D rect) {
        Rectangle2D bb = getBounds();
        boolean overlaps = false;
        if (bb != null)
            overlaps = bb.intersects(rect);
        if (overlaps) {
            Rectangle rec = new Rectangle((int) rect.getX(),
                    (int) rect.getY(),
                    (int) rect.getWidth(),
                    (int) rect.getHeight());

            // Handles are hit-tested through the renderer's labelIntersects rather than the stored
            // label rectangles.
            return getLabelRenderer().labelIntersects(graph, this, rec);
        }
        return false;
    }

    /** {@inheritDoc} */
    public Rectangle2D getBounds() {
        // Computed only when no cached bounds exist, and reused until cachedBounds is cleared
        // again.
        if (this.cachedBounds == null) {
            MindMapEdgeRenderer renderer = getLabelRenderer();
            cachedBounds = renderer.getBounds(this);

            Rectangle2D bounds = AbstractCellView.getBounds((CellView[]) childViews
                    .toArray(new CellView[0]));

            // Child views that reach beyond the renderer's bounds widen the result. The widened
            // bounds are also written into the attributes.
            if (bounds != null && !cachedBounds.contains(bounds)) {
                cachedBounds = cachedBounds.createUnion(bounds);
                GraphConstants.setBounds(getAllAttributes(), cachedBounds);
            }
        }
        return cachedBounds;
    }

    /**
     * Gets the paint bounds2.
     *
     * @return the paint bounds2
     */
    public Rectangle2D getPaintBounds2() {
        return getLabelRenderer().getPaintBounds(this);
    }

    /** {@inheritDoc} */
    public Shape getShape() {
        // The first shape the renderer creates is cached in sharedPath and returned on every later
        // call.
        if (this.sharedPath != null) {
            return sharedPath;
        }
        else {
            MindMapEdgeRenderer renderer = getLabelRenderer();
            return this.sharedPath = (GeneralPath) renderer.createShape();
        }
    }

    /** {@inheritDoc} */
    public void setPoint(int pos, Point2D point) {
        // Overwrites the entry directly without calling invalidate, so cached bounds and shape
        // stay as they were.
        this.points.set(pos, point);

    }

    /** {@inheritDoc} */
    protected void invalidate() {
        boolean debug = MindMapCell.debug;
        
        super.invalidate();

        // Each resizable child vertex has its bounds key cleared whenever this edge is
        // invalidated.
        CellView[] childViews = getChildViews();
        for (int i = 0; (debug && i == 0) || i < childViews.length; i++) {
            if (childViews[i] instanceof ResizableVertexView) {
                ((ResizableVertexView) childViews[i]).clearBoundsKey();
            }
        }
    }

    /** {@inheritDoc} */
    public CellHandle getHandle(GraphContext context) {
        return new EdgeBendHandle(this, context);
    }
    
}
