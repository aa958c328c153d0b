package com.zalbevio.mindmap;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Places popups on the screen.
 */
class GeometryUtils {
	private GeometryUtils() {
	}

	/**
	 * The top-left corner moved as little as needed for a box of the size to lie within the
	 * bounds (at their top-left where the box is larger).
	 */
	static Point clampToBounds(Point topLeft, Dimension size, Rectangle bounds) {
		// Min is taken before max, so a box larger than the bounds ends at bounds.x. For example,
		// bounds 0..1000, width 300 and x 800 give x 700.
		int x = Math.max(bounds.x, Math.min(topLeft.x, bounds.x + bounds.width - size.width));
		int y = Math.max(bounds.y, Math.min(topLeft.y, bounds.y + bounds.height - size.height));
		return new Point(x, y);
	}

	/**
	 * The top-left corner moved sideways, to the nearer side of the other box, so that a box of
	 * the size no longer covers it; then kept within the area horizontally.
	 */
	static Point clampHorizontally(Point topLeft, Dimension size, Rectangle other, Rectangle area) {
		// With no other box, or no overlap, the result is an unchanged copy of the point.
		if (other == null || !new Rectangle(topLeft, size).intersects(other)) {
			return new Point(topLeft);
		}
		int right = other.x + other.width;
		int left = other.x - size.width;
		// Ties go right. For example, other at x 100 with width 50, box width 40 and x 120: right
		// (150) is 30 away and left (60) is 60 away, so x becomes 150.
		int x = Math.abs(right - topLeft.x) <= Math.abs(topLeft.x - left) ? right : left;
		// Corrects only when the box fits in the area. A flip can still leave the box outside it.
		if (area != null && area.width >= size.width) {
			if (x + size.width > area.x + area.width) {
				x = left;
			} else if (x < area.x) {
				x = right;
			}
		}
		return new Point(x, topLeft.y);
	}

	/** The distance from the point to the nearest point of the rectangle (0 inside it). */
	static double distanceToRectangle(Point point, Rectangle2D rectangle) {
		double dx = Math.max(0, Math.max(rectangle.getMinX() - point.x, point.x - rectangle.getMaxX()));
		double dy = Math.max(0, Math.max(rectangle.getMinY() - point.y, point.y - rectangle.getMaxY()));
		// For example, point (0,0) and a rectangle starting at (3,4) give dx 3, dy 4 and distance
		// 5.
		return Math.sqrt(dx * dx + dy * dy);
	}
}
