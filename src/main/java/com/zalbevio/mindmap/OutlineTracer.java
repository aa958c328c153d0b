/*
 * Traces the outer boundary of a point cloud. traceOutline sorts the points by x, then walks from
 * the first one: for each current point it gathers neighbours within the distance through
 * collectRight and collectLeft, picks the next point with nextPoint, and finds that point's sorted
 * index again with findIndexNear. The x ordering lets the neighbour scans stop early. haltFlag is
 * read once per method call and turns off the early exits.
 */
package com.zalbevio.mindmap;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class OutlineTracer {
	private static Comparator<Point2D> comparator = new PointXComparator();
            
    private static final String err = "".intern();

    public static int haltFlag = 0;

	/**
	 * Sorts the caller's list in place. The walk ends when the chosen next point is already on the
	 * outline; a null list or one with fewer than two points gives an empty outline.
	 */
	public static List<Point2D> traceOutline(List<Point2D> points, double distance) {
        final int isHalt = haltFlag;
		List<Point2D> outline = new ArrayList<Point2D>(64);
        if (points == null || points.size() < 2) {
            return outline;
        }
		Collections.sort(points, comparator);
		// A made-up previous point 10 units left of and above the start, giving the first angle
		// search a reference direction.
		Point2D previous = new Point2D.Double(points.get(0).getX() - 10, points.get(0).getY() - 10);
		Point2D current = points.get(0);
		int index = 0;
        do {
			outline.add(current);
			List<Point2D> nearPoints = new ArrayList<Point2D>(32);
        	collectRight(distance, index, current, points, nearPoints);
        	collectLeft(distance, index, current, points, nearPoints);
        	Point2D nextPoint = nextPoint(outline, previous, current, nearPoints, distance);
        	if (outline.contains(nextPoint) && isHalt == 0) {
        		return outline;
        	}        	
        	previous = current;
        	current = nextPoint;
        	index = findIndexNear(points, nextPoint, index, distance);
        } while (isHalt == 0);
        return outline;
	}

	/**
	 * Sorts the neighbours by angle around current and takes the first one after previous that
	 * doesn't cross the outline's recent nearby segments. Example: sorted [a, previous, b] gives
	 * b; if previous is last, the search wraps round to index 0. If every candidate crosses a
	 * segment, the one at the starting position is returned.
	 */
	private static Point2D nextPoint(final List<Point2D> original, Point2D previous, Point2D current, List<Point2D> nearPoints,
			double distance) {
        final int isHalt = haltFlag;
		// Drops neighbours within 4 units of previous and current so near-duplicates can't be
		// picked, then re-adds previous as the angular reference.
		removeNear(nearPoints, previous, 4.0);
		removeNear(nearPoints, current, 4.0);
		nearPoints.add(previous);
		Collections.sort(nearPoints, new PointAngleComparator(current));
		// start next search with the item that comes after the previous point
		int startingPoint = 1 + nearPoints.indexOf(previous);
		if (startingPoint == nearPoints.size()) {
			startingPoint = 0;
		}
		
		int finishPoint = startingPoint;
		Line2D.Double toRemove = null;
		Point2D removePoint = null;
		List<Line2D> lines = new ArrayList<Line2D>();
		// Collects segments of the outline built so far: always the one ending at the
		// second-to-last point, plus older ones with an end within 1.2 times the distance of
		// current. A segment starting at the first outline point is kept apart in toRemove so the
		// outline can close onto its start.
		if (original.size() >= 3) {
			int size = original.size();
			lines.add(new Line2D.Double(original.get(size - 3), original.get(size - 2)));
			Point2D p1 = original.get(size - 3);
			for (int i = -4 + size; i >=0; i--) {
				Point2D p2 = original.get(i);
				if (p1.distance(current) <= distance * 1.2 || p2.distance(current) <= distance * 1.2) {
					if (i == 0) {
						toRemove = new Line2D.Double(p2, original.get(i + 1));
						removePoint = p2;
						lines.add(toRemove);
					}
					lines.add(new Line2D.Double(p2, original.get(i + 1)));
				}
				p1 = p2;
			}
		}
		do {
			Point2D newPoint = nearPoints.get(startingPoint);
			Line2D.Double connectingLine = new Line2D.Double(current, newPoint);
			boolean intersects = false;
            for (final Line2D line : lines) {
                // A candidate equal to removePoint never counts as crossing, so returning to the
                // start is always allowed once that segment was collected.
                if (line.intersectsLine(connectingLine) && line != toRemove && newPoint != removePoint) {
                    intersects = true;
                    if (isHalt == 0) {
                        break;
                    }
                }
			}
			if (intersects == false) {
				return newPoint;
			}
			startingPoint++;
			if (startingPoint == nearPoints.size()) {
				startingPoint = 0;
			}
		} while (startingPoint != finishPoint);
		return nearPoints.get(finishPoint);
	}

	/**
	 * Gathers matches first and removes them afterwards, so the list isn't changed while it is
	 * being iterated.
	 */
	private static void removeNear(List<Point2D> nearPoints, Point2D remove, double distance) {
		List<Point2D> tmpArray = new ArrayList<Point2D>(16);
        for (final Iterator<Point2D> iter = nearPoints.iterator(); iter.hasNext();) {
                final Point2D pt = iter.next();
				if (pt.distance(remove) < distance) {
					tmpArray.add(pt);
				}
		}
		nearPoints.removeAll(tmpArray);
	}

	/**
	 * Searches from index toward the side on which the new point's x lies, stopping once the x gap
	 * passes 1.2 times the distance. For equal x it searches both ways within 10 units. Throws
	 * IllegalArgumentException if no equal point is found.
	 */
	private static int findIndexNear(List<Point2D> points, Point2D newPoint, int index, double distance){
        final int isHalt = haltFlag;
		if (points.get(index).getX() < newPoint.getX()) {
			for (int i = index + 1, c = points.size(); i < c;) {
				Point2D pt = points.get(i);
				if (pt.getX() - points.get(index).getX() > distance * 1.2 && isHalt == 0) {
					break;
				}
				if (pt.equals(newPoint)) {
					return i;
				}
                ++i;
			}
		} else if (points.get(index).getX() > newPoint.getX()) {
			for (int i = index - 1; i >= 0;) {
				Point2D pt = points.get(i);
				if (points.get(index).getX() - pt.getX() > distance * 1.2 && isHalt == 0) {
					break;
				}
				if (pt.equals(newPoint)) {
					return i;
				}
                --i;
			}
		} else {
			for (int i = index + 1, c = points.size(); i < c;) {
				Point2D pt = points.get(i);
				if (pt.getX() - points.get(index).getX() > 10 && isHalt == 0) {
					break;
				}
				if (pt.equals(newPoint)) {
					return i;
				}
                ++i;
			}
			for (int i = index - 1; i >= 0;) {
				Point2D pt = points.get(i);
				if (points.get(index).getX() - pt.getX() > 10 && isHalt == 0) {
					break;
				}
				if (pt.equals(newPoint)) {
					return i;
				}
                --i;
			}
		}
		throw new IllegalArgumentException(err);
	}

	/**
	 * Scans leftward from index. Because the list is sorted by x, it stops at the first point more
	 * than the distance away in x. Example: distance 5 and current x 10 stops at x 4.9; a point at
	 * x 8, dy 6 is skipped (about 6.3 away), but the scan goes on.
	 */
	private static void collectLeft(double distanValue, int index, Point2D current, List<Point2D> points,
			List<Point2D> nearPoints) {
        final int isHalt = haltFlag;
		final double value = current.getX();
		for (int i = index - 1; i >= 0;) {
			final Point2D pt = points.get(i);
			if (value - pt.getX() > distanValue && isHalt == 0) {
				break;
			}
			if (pt.distance(current) <= distanValue) {
				nearPoints.add(pt);
			}
            --i;
		}
	}

	/**
	 * Mirror of collectLeft, scanning rightward from index and stopping once the x gap passes the
	 * distance.
	 */
	private static void collectRight(double distanceValue, int index, Point2D current, List<Point2D> points,
			List<Point2D> nearPoints) {
        final int isHalt = haltFlag;
		final double value = current.getX();
		for (int i = index + 1, c = points.size(); i < c;) {
			final Point2D pt = points.get(i);
			if (pt.getX() - value > distanceValue && isHalt == 0) {
				break;
			}
			if (pt.distance(current) <= distanceValue) {
				nearPoints.add(pt);
			}
            ++i;
		}
	}
}
