/*
 * Lets the user edit a graph edge with the mouse: a shift-click inserts or deletes a bend point,
 * and a drag moves a bend point, an endpoint or the label, with the preview drawn in XOR mode.
 * mousePressed finds the handle or label under the cursor and changes the point list. mouseDragged
 * moves what was picked and puts each change between two overlay calls, so the first erases the
 * old XOR preview and the second draws the new one. savePoints moves an edge from bend mode 2 to
 * 1. While an edge is still in mode 2, a press first copies the context view's points back onto
 * it.
 */
package com.valdador;

import com.valdador.imindmap.messages.Messages;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.jgraph.graph.EdgeView;
import org.jgraph.graph.EdgeView.EdgeHandle;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphContext;

public class EdgeBendHandle extends EdgeHandle {
    /**
     * Number of overlay calls still to skip; -1 means nothing is suppressed.
     */
    private int overlaySkip = -1;

    /** Message keys, stored XOR-encoded. */
    private static final String[] MESSAGE_KEYS = {
            decode(""), decode(""), decode("")
    };

    /**
     * XORs each character with one of five keys, picked by its position modulo 5, and returns the
     * interned result.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 32;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 110;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public EdgeBendHandle(EdgeView edge, GraphContext ctx) {
        super(edge, ctx);

        // Makes sure a context view exists, so that later code reading orig's points and
        // attributes has something to read.
        if (orig == null) {
            orig = (EdgeView) (ctx.createMapping(edge.getCell()));
            reloadPoints(orig);
        }
    }

   @Override
   protected void reloadPoints(EdgeView e) {
       // Skips reloading when there is no view, instead of passing null to the superclass.
       if (e != null) {
           super.reloadPoints(e);
       }
   }


    /***
     * Shift-press adds a point to this edge.
     */
    @Override
	public boolean isAddPointEvent(MouseEvent event) {
        // Same test as isRemovePointEvent, so a shift-press is tried as a removal first in
        // mousePressed and becomes an insertion only when the removal conditions fail.
        return event.isShiftDown();
    }

    @Override
	public boolean isRemovePointEvent(MouseEvent event) {
        return event.isShiftDown();
    }

    @Override
	public void mousePressed(MouseEvent event) {
        // In document mode 1 the edge cannot be edited, so presses are ignored.
        if (((MindMapUI)graph.getUI()).getDocument().getMode() == 1) {
            return;
        }
        // Check whether we have to reset the points
        if (AttributeUtils.getBendMode(edge.getAllAttributes()) == 2) {
            // In bend mode 2 the edge takes the context view's points back before any hit test, so
            // handle indices refer to those points.
            for (int i = 0; i < orig.getPointCount(); i++) {
                edge.setPoint(i, (Point2D) orig.getPoint(i).clone());
            }
        }
        boolean bendable = graph.isBendable()
                && GraphConstants.isBendable(edge.getAllAttributes());
        int mx = event.getX();
        int my = event.getY();
        // Index of the hit handle, or r.length if none was hit
        int index = 0;
        // The first handle rectangle that contains the cursor wins; index 0 marks the source end
        // and the last index marks the target end.
        for (; index < r.length; index++) {
            if (r[index].contains(mx, my)) {
                currentPoint = edge.getPoint(index);
                currentIndex = index;
                source = (index == 0);
                target = (index == r.length - 1);
                break;
            }
        }

        // A plain press on the label starts a label drag; shift-presses are kept for bend-point
        // editing.
        if (!isEditing()
                && graph.isMoveable()
                && GraphConstants.isMoveable(edge.getAllAttributes())
                && this.loc != null
                && this.loc.contains(mx, my)
                && !isAddPointEvent(event)
                && !isRemovePointEvent(event)) {
            initialLabelLocation = (Point2D) edge.getLabelPosition()
                    .clone();
            label = true;
        }

        // Only interior points of a bendable edge can be removed, and a connected end keeps its
        // first or last point.
        if (isRemovePointEvent(event) && currentPoint != null
                && !source && !target
                && bendable
                && (edge.getSource() == null || currentIndex > 0)
                && (edge.getTarget() == null || currentIndex < edge
                        .getPointCount() - 1)) {
            savePoints();
            // The point is removed only when more than one saved point is stored; otherwise a
            // dialog explains why, with different text for curve edges.
            if (AttributeUtils.getSavedPoints(edge.getAllAttributes()).size() > 1) {
                edge.removePoint(index);
                edgeModified = true;
                // Ends the gesture right away so that the removal is committed without a drag.
                mouseReleased(event);
            } else {
                if (edge instanceof CurveEdgeView) {
                    String message = Messages
                            .getString(MESSAGE_KEYS[2]);
                    String title = Messages
                            .getString(MESSAGE_KEYS[0]);
                    JOptionPane.showMessageDialog(this.graph.getParent(),
                            message, title, JOptionPane.OK_OPTION);
                } else {
                    String message = Messages
                            .getString(MESSAGE_KEYS[1]);
                    String title = Messages
                            .getString(MESSAGE_KEYS[0]);
                    JOptionPane.showMessageDialog(this.graph.getParent(),
                            message, title, JOptionPane.OK_OPTION);
                }
            }
        } else if (isAddPointEvent(event) && !isEditing() && bendable) {
            // Checks if a new Bendpoint must be added
            int s = graph.getHandleSize();
            // A square of twice the handle size around the cursor, converted to graph coordinates,
            // decides whether the click is on the edge.
            Rectangle2D rect = new Rectangle(mx - s, my - s, 2 * s, 2 * s);
            rect = graph.fromScreen(rect);

            if (edge.intersects(graph, rect)) {
                Point p = event.getPoint();
                Point2D pt = graph.fromScreen(graph.snap(new Point(p)));
                double nd = Double.MAX_VALUE;
                double dsq = 0;
                // Finds the segment nearest the click; for points A, B, C with B–C nearest (i =
                // 1), index becomes 2 and the new point goes between B and C.
                for (int i = 0; i < edge.getPointCount() - 1; i++) {
                    Point2D start = edge.getPoint(i);
                    Point2D end = edge.getPoint(i + 1);
                    Line2D edgeSegment = new Line2D.Double(start, end);
                    dsq = edgeSegment.ptSegDistSq(pt);
                    if (dsq < nd) {
                        nd = dsq;
                        index = i + 1;
                    }
                }
                savePoints();
                // add the new point
                edge.addPoint(index, pt);
                edgeModified = true;
                currentPoint = pt;
                // Rebuilds the handle rectangles so that the new point can be hit and dragged at
                // once.
                reloadPoints(edge);
                // Paints the new point, othwerwise the parent is
                // necessary
                this.paint(graph.getGraphics());
            }
        }
        if (isEditing()) {
            event.consume();
        }
    }

    /*** Saves original line points */
    private boolean savePoints() {
        // Acts only in bend mode 2: the interior points (first and last excluded) are stored if
        // nothing is stored yet, then the mode becomes 1. Returns whether the mode was 2.
        if (AttributeUtils.getBendMode(edge.getAllAttributes()) == 2) {
            List savedPoints = AttributeUtils.getSavedPoints(edge
                    .getAllAttributes());
            if (savedPoints == null || savedPoints.isEmpty()) {
                List newSavedPoints = new ArrayList();
                for (int i = 1; i < edge.getPointCount() - 1; i++) {
                    newSavedPoints.add(edge.getPoint(i));
                }
                AttributeUtils.setSavedPoints(edge.getAllAttributes(), newSavedPoints);
            }
            AttributeUtils.setBendMode(edge.getAllAttributes(), 1);
            return true;
        } else {
            return false;
        }
    }

    @Override
	public void mouseDragged(MouseEvent event) {
        Point pt = event.getPoint();
        Point2D p = graph.fromScreen(new Point(pt));
        // Dragging the main label or an extra label converts the cursor position into label
        // coordinates relative to the edge's first point and label vector.
        if (label || currentLabel >= 0) {
            if (edge.getBounds() == null) {
                return;
            }
            edgeModified = true;
            double x = p.getX();
            double y = p.getY();

            Point2D initialPoint = edge.getPoint(0);
            double x0 = initialPoint.getX();
            double y0 = initialPoint.getY();

            Point2D v = edge.getLabelVector();
            double xv = v.getX();
            double yv = v.getY();

            double x1 = initialPoint.getX() + xv;
            double y1 = initialPoint.getY() + yv;

            double tc = Math.sqrt(xv * xv + yv * yv);
            Point2D labelPosition;
            if (tc > 0) {
                // The denominator equals minus the squared vector length, so labelX is the
                // projection ratio times 1000 and labelY is the signed perpendicular distance;
                // with v = (100, 0) and cursor offset (50, 20), labelX = 500 and labelY = 20.
                double labelX = 1000*(yv*(-y+y0) + xv*(x0 - x)) / (xv*(x0-x1) + yv*(y0-y1));
                double labelY = tc*( (x-x0)*yv + xv*(y0 - y)) / (xv*(x0-x1) + yv*(y0-y1));

                labelPosition = new Point2D.Double(labelX, labelY);

            } else {
                // A zero-length label vector gives no direction, so the plain offset from the
                // first point is used instead.
                labelPosition = new Point2D.Double(x - initialPoint.getX(), y
                        - initialPoint.getY());
            }

            overlay(graph.getGraphics());
            if (label) {
                edge.setLabelPosition(labelPosition);
                if (DebugFlags.enabled_b) {
                    edge.setExtraLabelPosition(currentLabel, labelPosition);
                }
            } else {
                edge.setExtraLabelPosition(currentLabel, labelPosition);
            }
            edge.update(graph.getGraphLayoutCache()); // Pick up new bounds
            overlay(graph.getGraphics());
            return;
        }
        if (this.isEditing() && currentPoint != null) {
            // Interior points always move; an endpoint moves only if the graph and the edge allow
            // disconnecting and its current port's parent, or its parent view, does too.
            boolean isMoveable = !(source || target)
                    || (graph.isDisconnectable() && GraphConstants
                            .isDisconnectable(orig.getAllAttributes()));
            // Disallow move (disconnect) if orig not (disconnectable)
            if (source) {
                isMoveable = isMoveable
                        && ((orig.getSource() == null && orig.getSourceParentView() == null)
                                || (orig.getSource() != null && GraphConstants
                                        .isDisconnectable(orig.getSource().getParentView().getAllAttributes())) || (orig.getSourceParentView() != null && GraphConstants
                                        .isDisconnectable(orig.getSourceParentView().getAllAttributes())));
            }
            if (target) {
                isMoveable = isMoveable
                        && ((orig.getTarget() == null && orig.getTargetParentView() == null)
                                || (orig.getTarget() != null && GraphConstants
                                        .isDisconnectable(orig.getTarget().getParentView().getAllAttributes())) || (orig.getTargetParentView() != null && GraphConstants
                                        .isDisconnectable(orig.getTargetParentView().getAllAttributes())));
            }
            // When an endpoint snaps onto a port, snap has already handled it, so a free move is
            // done only when no snap happened.
            if ((!source || !snap(true, event.getPoint()))
                    && (!target || !snap(false, event.getPoint()))
                    && isMoveable) {
                boolean isValid = false;
                if (source) {
                    isValid = graph.getModel().acceptsSource(edge.getCell(),
                            null)
                            || graph.isPreviewInvalidNullPorts();
                }
                if (target) {
                    isValid = isValid
                            || graph.getModel().acceptsTarget(edge.getCell(),
                                    null)
                            || graph.isPreviewInvalidNullPorts();
                }
                // A detached endpoint is accepted if the model takes a null source or target, or
                // if previews of invalid null ports are allowed.
                if (isValid || (!source && !target)) {
                    edgeModified = true;
                    overlay(graph.getGraphics());
                    p = graph.fromScreen(graph.snap(new Point(pt)));
                    // A constrained move locks the axis with the smaller movement: with dx = 3 and
                    // dy = 20, x stays at the original point's x.
                    if (isConstrainedMoveEvent(event) && currentIndex >= 0) {
                        Point2D origPos = ((EdgeView) graph.getGraphLayoutCache()
                                .getMapping(edge.getCell(), false)).getPoint(currentIndex);
                        double dx = p.getX() - origPos.getX();
                        double dy = p.getY() - origPos.getY();
                        if (Math.abs(dx) < Math.abs(dy)) {
                            p.setLocation(origPos.getX(), p.getY()); // Vertical Only
                            if (DebugFlags.enabled_b)
                                p.setLocation(p.getX(), origPos.getY()); // Horizontal Only
                        } else {
                            p.setLocation(p.getX(), origPos.getY());
                        }
                    }
                    // Do not allow a position less than 0
                    p.setLocation(Math.max(0, p.getX()), Math.max(0, p.getY()));
                    currentPoint.setLocation(p);
                    savePoints();
                    // Moving an endpoint freely detaches it from its port.
                    if (source) {
                        edge.setPoint(0, p);
                        edge.setSource(null);
                    }
                    if (target) {
                        edge.setPoint(edge.getPointCount() - 1, p);
                        edge.setTarget(null);
                    }
                    edge.update(graph.getGraphLayoutCache());
                    overlay(graph.getGraphics());
                }
            }
        }
    }

    /**
     * Paints the edge preview in XOR mode, widened by the extra label bounds if present.
     */
    @Override
	public void overlay(Graphics g) {

        // Skip painting while overlays are suppressed.
        if (overlaySkip >= 0) {
            // Each skipped call counts down; after suppressOverlays, the next 11 calls draw
            // nothing (10 down to 0).
            overlaySkip--;
            return;
        }

        // The first call after firstOverlayCall is set draws nothing and only clears the flag.
        if (edge != null && !firstOverlayCall) {
            g.setColor(graph.getForeground());
            // Draws the handles
            g.setXORMode(graph.getBackground().darker());
            Graphics2D g2d = (Graphics2D)g;
            AffineTransform oldTx = g2d.getTransform();
            // The cell is drawn at graph scale, and the old transform is restored so that the
            // ports are painted in screen coordinates.
            g2d.scale(graph.getScale(), graph.getScale());
            Rectangle2D r = edge.getBounds();
            // Widen the painted bounds by the extra label bounds, if any
            Rectangle2D lr = AttributeUtils.getExtraLabelBounds(edge.getAttributes());
            if (lr != null) {
                // Widens the bounds by the label width and keeps them centred: with x = 100, width
                // 50 and label width 40, the result is x = 80, width 90.
                lr.setRect(r.getX() - lr.getWidth()/2, r.getY(), r.getWidth()+lr.getWidth(), r.getHeight());
                r = lr;
            }

            graph.getUI().paintCell(g, edge, r, true);
            g2d.setTransform(oldTx);


            if (isSourceEditing() && edge.getSource() != null) {
                paintPort(g, edge.getSource());
                // When the debug flag is off, a painted source port ends the call, so the target
                // port is not painted as well.
                if (!DebugFlags.enabled_b) {
                    firstOverlayCall = false;
                    return;
                }
            }
            if (isTargetEditing() && edge.getTarget() != null)
                paintPort(g, edge.getTarget());
        }
        firstOverlayCall = false;

    }

    @Override
	public void paint(Graphics g) {
        // Only invalidates; the drawing is done in overlay(g).
        invalidate();
    }

    /**
     * Skips the following overlay calls.
     */
    public void suppressOverlays() {
        // Sets the skip counter, which overlay counts down to -1.
        overlaySkip = 10;
    }


}
