package com.zalbevio.mindmap;

import java.awt.geom.Point2D;
import java.util.Comparator;

/**
 * A comparator of 2D points by only their X value
 */
final class PointXComparator implements Comparator<Point2D> {
	public int compare(Point2D point1, Point2D point2) {
		if (point1.getX() < point2.getX()) {
			return -1;
		} else if (point1.getX() > point2.getX()) {
			return 1;
		} else {
			return 0;
		}
	}
}
