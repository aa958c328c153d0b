package com.valdador.imindmap;

import java.awt.geom.Point2D;
import java.util.Comparator;

/**
 * Orders route points from top to bottom, points at the same height from left to right.
 */
final class PointComparator implements Comparator<Point2D> {
	public int compare(Point2D a, Point2D b) {
		// Double.compare puts NaN last and -0.0 before 0.0, unlike the < operator.
		int byY = Double.compare(a.getY(), b.getY());
		return byY != 0 ? byY : Double.compare(a.getX(), b.getX());
	}
}
