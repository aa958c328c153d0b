/*
 * Port view with square bounds of side portSize centred on its location. For a port whose parent
 * is a labelled edge, the location is the centre of that edge's target bounds, or the edge's last
 * point when there is no target or no target bounds; other ports use the default location.
 */
package com.valdador;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellView;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.PortView;

public class SquarePortView extends PortView {

	public static transient int portSize = 6;

	public SquarePortView() {
		super();
	}

	public SquarePortView(Object cell) {
		super(cell);
	}

	public CellView getParentView() {
		CellView parentView = super.getParentView();

		// Fall back to the last known parent when the view has been detached.
		if (parentView == null) {
			parentView = lastParent;
		} else {
			lastParent = parentView;
		}

		return parentView;

	}

	public Rectangle2D getBounds() {
		Point2D p = getLocation();
		double x = p == null ? 0.0 : p.getX();
		double y = p == null ? 0.0 : p.getY();
		Rectangle2D b = new Rectangle2D.Double(x, y, 0.0, 0.0);
		// With portSize 6 the square spans 3 pixels on each side of the location; portSize / 2 is
		// integer division, so an odd size sits half a pixel off centre.
		b.setFrame(b.getX() - portSize / 2, b.getY() - portSize / 2, portSize, portSize);
		return b;
	}

	public Point2D getLocation(EdgeView edge, Point2D fixedPoint) {
		CellView parentView = getParentView();
		Point2D result = null;
		if (parentView instanceof LabelledEdgeView) {
			org.jgraph.graph.EdgeView parentEdgeView = (LabelledEdgeView) parentView;
			CellView targetView = parentEdgeView.getTarget();
			if (targetView != null) {
				Rectangle2D tbounds = targetView.getBounds();
				if (tbounds != null) {
					result = new Point2D.Double(tbounds.getCenterX(), tbounds.getCenterY());
				}
			}
			if (result == null) {
				if (parentEdgeView instanceof EdgeView) {
					int count = parentEdgeView.getPointCount();
					result = parentEdgeView.getPoint(count - 1);
				}
			}
		} else {
			// a port on a topic box: where the box's outline meets the branch
			result = super.getLocation(edge, fixedPoint);
		}
		return result;
	}
}
