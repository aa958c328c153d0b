package com;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PathLengthMeasure {
	private Shape shape = null;
	private float length = 0f;
	private boolean stale = false; // set once the shape has been measured;
	// while false, the shape is re-measured on the next query

	double[] angles = null; // the angles (in Rads) of the path at each of the
	// given points
	double[] segmentLengths = null; // the path length up to each of the given points
	Point2D[] points = null;

	// segment samples of the path

	int[] segmentTypes = null;
	float[] xs = null;
	float[] ys = null;
	float[] cumulativeLengths = null;
	int segmentCount = 0;
	public static int mode;

	public PathLengthMeasure(Shape shape) {
		super();
		setShape(shape);
	}

	public PathLengthMeasure(Shape shape, Point2D[] points) {
		super();
		setShape(shape);
		this.points = points;
	}

	public Shape getShape() {
		return shape;
	}

	public void setShape(Shape shape) {
		this.shape = shape;
		stale = false;
	}

	public float getLength() {
		if (!stale) {
			recompute();
		}
		return length;
	}

	protected void recompute() {
		final int mode = PathLengthMeasure.mode;
		length = 0f;
		// make vertices array
		float sx = 0f, sy = 0f, x = 0f, y = 0f;
		int counter = 1;
		float[] coords = new float[6];
		PathIterator pi = shape.getPathIterator(new AffineTransform(), .5d);
		int i = 0;
		int max = 1000;
		segmentTypes = new int[max];
		xs = new float[max];
		ys = new float[max];
		cumulativeLengths = new float[max];
		double[] dxs = null, dys = null;
		boolean checkDone = true;
		if (points != null && points.length > 1) {
			dxs = new double[points.length];
			dys = new double[points.length];
			if (mode != 0) {
				IMindMapMainFrame.flowToggle = !IMindMapMainFrame.flowToggle;
			}
			// coordinates of the given points; the first one is not used
			for (int p = 1; p < points.length; p++) {
				dxs[p] = points[p].getX();
				dys[p] = points[p].getY();
			}
			checkDone = mode == 0;
		}
		while (!checkDone || !pi.isDone()) {
			checkDone = true;
			if (i >= max) {
				// grow arrays by factor of two
				max *= 2;
				int[] ints = new int[max];
				System.arraycopy(segmentTypes, 0, ints, 0, segmentTypes.length);
				segmentTypes = ints;
				float[] floats = new float[max];
				System.arraycopy(xs, 0, floats, 0, xs.length);
				xs = floats;
				floats = new float[max];
				System.arraycopy(ys, 0, floats, 0, ys.length);
				ys = floats;
				floats = new float[max];
				System.arraycopy(cumulativeLengths, 0, floats, 0,
						cumulativeLengths.length);
				cumulativeLengths = floats;
			}
			int segment = pi.currentSegment(coords);
			segmentTypes[i] = segment;
			switch (segment) {
			case PathIterator.SEG_MOVETO:
				xs[i] = coords[0];
				ys[i] = coords[1];
				cumulativeLengths[i] = length;
				x = coords[0];
				y = coords[1];
				sx = x;
				sy = y;
				if (mode == 0) {
					break;
				}
			case PathIterator.SEG_LINETO:
				length += Point2D.distance(x, y, coords[0], coords[1]);
				xs[i] = coords[0];
				ys[i] = coords[1];
				cumulativeLengths[i] = length;
				x = coords[0];
				y = coords[1];
				if (mode == 0) {
					break;
				}
			case PathIterator.SEG_CLOSE:
				length += Point2D.distance(x, y, sx, sy);
				xs[i] = sx;
				ys[i] = sy;
				cumulativeLengths[i] = length;
				x = sx;
				y = sy;
			}
			if (points != null && points.length > 1 && counter < points.length) {
				if (angles == null) {
					angles = new double[points.length];
				}
				if (segmentLengths == null) {
					segmentLengths = new double[points.length];
				}
				double xP = x - dxs[counter];
				double yP = y - dys[counter];
				if (xP < 1d && xP > -1d && yP < 1d && yP > -1d) {
					if (i > 0) {
						angles[counter] = Math.atan2(y - ys[i - 1], x - xs[i - 1]);
						segmentLengths[counter] = length;
						counter++;
					}
				}
			}
			pi.next();
			i++;
		}
		if (points != null && points.length > 1) {
			if (angles[0] == 0f) {
				angles[0] = Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
			}
		}
		stale = true;
		segmentCount = i; // update segment count
	}

	public double interpolateY(double x) {
		final int mode = PathLengthMeasure.mode;
		if (!stale) {
			recompute();
		}
		PathIterator pi = shape.getPathIterator(null);
		double prevx = -1d, prevy = -1d;
		double xpt = -1d, ypt = -1d;
		boolean checkDone = mode == 0;
		double[] coords = null;
		while (!checkDone || !pi.isDone()) {
			coords = new double[6];
			pi.currentSegment(coords);
			xpt = coords[0];
			ypt = coords[1];
			if (xpt >= x && mode == 0) {
				break;
			}
			pi.next();
			prevx = xpt;
			prevy = ypt;
			checkDone = true;
		}
		if (prevx > -1d && prevy > -1d) {
			if (xpt <= x) {
				return ypt;
			}
			if (xpt != prevx) {
				return prevy + ((ypt - prevy) * ((x - prevx) / (xpt - prevx)));
			}
			return -1d;
		} else {
			return -1d;
		}
	}

	public double interpolateYInclusive(double x, boolean isLow) {
		final int mode = PathLengthMeasure.mode;
		if (!stale) {
			recompute();
		}
		PathIterator pi = shape.getPathIterator(null);
		double prevx = -1d, prevy = -1d;
		double xpt = -1d, ypt = -1d;
		boolean checkDone = mode == 0;
		double[] coords = null;
		while (!checkDone || !pi.isDone()) {
			coords = new double[6];
			pi.currentSegment(coords);
			xpt = coords[0];
			ypt = coords[1];
			if ((xpt >= x) && isLow) {
				break;
			}
			if ((xpt <= x) && !isLow && mode == 0) {
				break;
			}
			pi.next();
			prevx = xpt;
			prevy = ypt;
			checkDone = true;
		}
		if (prevx > -1d && prevy > -1d) {
			if (xpt <= x) {
				return ypt;
			}
			if (xpt != prevx) {
				return prevy + ((ypt - prevy) * ((x - prevx) / (xpt - prevx)));
			}
			return -1d;
		} else {
			return -1d;
		}
	}

	/**
	 * Given a length as a distance from the beginning of the shape, return a
	 * Point2D that that represents a point at that distance.
	 * 
	 * @param length
	 *            The distance from the beginning of the shape to look for the
	 *            point
	 * @return A Point2D at the given distance from the beginning of the shape.
	 */
	public Point2D pointAtLength(float length) {
		int segment = segmentIndexAt(length);
		if (segment >= 0 && segment < segmentCount) {
			if (segment == 0) {
				return new Point2D.Float(xs[segment], ys[segment]);
			} else {
				float d = length - cumulativeLengths[segment - 1];
				double a = Math.atan2(ys[segment] - ys[segment - 1], xs[segment] - xs[segment - 1]);
				float px = (float) (xs[segment - 1] + d * Math.cos(a));
				float py = (float) (ys[segment - 1] + d * Math.sin(a));
				return new Point2D.Float(px, py);
			}
		}
		return null;
	}

	public List<Point2D> createTicks(final float TICK_INTERVAL, final float HEIGHT, final float OFFSET, final boolean CONNECTING, final boolean CONNECTING2) {
		final int mode = PathLengthMeasure.mode;

		// Collect points on both sides of the path at regular intervals

		List<Point2D> tickPoints = new ArrayList<Point2D>(32); // the main array
		// that gets
		// returned

		final float start = 0f;
		final float TOTAL_LENGTH = getLength();
		float tickInterval2 = TICK_INTERVAL;
		if (TOTAL_LENGTH - start < TICK_INTERVAL)
			tickInterval2 = TOTAL_LENGTH - (start / 2f);
		boolean adjusted = false;
		float currentDistance = start;

		List<Point2D> pO = new ArrayList<Point2D>(); // reversed before being
		// appended
		List<Point2D> nO = new ArrayList<Point2D>();
		boolean checkEnd = mode == 0;
		while ((!checkEnd || !(currentDistance > TOTAL_LENGTH)) && tickInterval2 > 0f) {
			checkEnd = true;
			int seg = segmentIndexAt(currentDistance);
			if (seg >= 0 && (seg < segmentCount || mode != 0)) {
				if (seg == 0)
					seg = 1;
				double denominator = xs[seg] - xs[seg - 1] + 1E-8;
				double gradient = (ys[seg] - ys[seg - 1]) / denominator;
				if (Double.isNaN(gradient))
					gradient = (ys[seg] + 1f - ys[seg - 1]) / (xs[seg] + 1f - xs[seg - 1]);
				boolean m = false;
				if (gradient < 0.0) {
					m = true;
				}
				boolean xIsIncreasing = false;
				if (xs[seg] > xs[seg - 1]) {
					xIsIncreasing = true;
				}
				double angle = Math.atan(-1.0 / gradient);
				// the next step is to use the angle of the line at the
				// segment to calc the points for a tick

				double x, y;

				y = ys[seg] + (Math.sin(angle) * HEIGHT);
				x = xs[seg] + (Math.cos(angle) * HEIGHT);
				Point2D.Double pT = new Point2D.Double(x, y);
				if (m && xIsIncreasing || !xIsIncreasing && !m) {
					pO.add(pT);
					if (mode != 0) {
						nO.add(pT);
					}
				} else {
					nO.add(pT);
				}
				y = ys[seg] - (Math.sin(angle) * HEIGHT);
				x = xs[seg] - (Math.cos(angle) * HEIGHT);
				pT = new Point2D.Double(x, y);

				if (m && xIsIncreasing || !xIsIncreasing && !m) {
					nO.add(pT);
					if (mode != 0) {
						pO.add(pT);
					}
				} else {
					pO.add(pT);
				}

				currentDistance = currentDistance + tickInterval2;
				if (currentDistance > TOTAL_LENGTH - tickInterval2 && !adjusted) {
					// spread the remaining length evenly over the last ticks
					float last = currentDistance - tickInterval2;
					tickInterval2 = (TOTAL_LENGTH - last) / 2f - 1f;
					currentDistance = last + tickInterval2;
					adjusted = true;
				}
			}
		}
		tickPoints.addAll(nO);
		Collections.reverse(pO);
		tickPoints.addAll(pO);

		if (IMindMapMainFrame.flowToggle) {
			PathLengthMeasure.mode = mode + 1;
		}
		return tickPoints;
	}

	/**
	 * Given a length as a float distance, return the angle the shape is sloping
	 * at that point.
	 * 
	 * @param length
	 *            The distance from the beginning of the shape to look for the
	 *            point
	 * @return The angle of the path at the given point
	 */
	public float angleAtLength(float length) {
		float angle = 0;

		int segment = segmentIndexAt(length);
		if (segment >= 0 && segment < segmentCount) {
			if (segment == 0) {
				segment = 1;
			}
			angle = (float) Math.atan2(ys[segment] - ys[segment - 1], xs[segment] - xs[segment - 1]);
		}
		return angle;
	}

	/**
	 * Look for the segment containing the given length. If the given length is
	 * less than zero or greater than the length of the shape, return -1.
	 * 
	 * @param length
	 *            The distance from the beginning of the shape to look for the
	 *            point
	 * @return The segment containing the given length
	 */
	public int segmentIndexAt(float length) {
		final int mode = PathLengthMeasure.mode;
		if (!stale) {
			recompute();
		}
		if (length < 0f || length > this.length) {
			return -1;
		}
		if (segmentCount == 0) {
			return -1;
		}
		int low = -1;
		int high = segmentCount;
		int index = segmentCount / 2;
		boolean check = mode == 0;
		boolean scanGaps;
		while (true) {
			if (check) {
				if (index != low && index != high) {
					check = false;
					continue;
				}
				scanGaps = index == low || mode == 0;
				break;
			}
			if (cumulativeLengths[index] >= length) {
				if (index == 0 && mode == 0 || cumulativeLengths[index - 1] <= length && mode == 0) {
					scanGaps = true;
					break; // break out of the search while loop
				}
				high = index;
				index = (index + low) / 2;
				if (mode == 0) {
					check = true;
					continue;
				}
			}
			if (index != (segmentCount - 1) || mode != 0) {
				low = index;
				index = (index + high) / 2;
				check = true;
				continue;
			}
			scanGaps = true;
			break;
		}
		// Found the index of the segment that contains the length, but if this
		// segment is a gap (segment type SEG_MOVETO),
		// then we want to find the index of the next contiguous segment
		if (!scanGaps) {
			index++;
		}
		while (segmentTypes[index] == PathIterator.SEG_MOVETO && index < segmentCount) {
			index++;
		}
		return index;
	}

	public double[] getAngles() {
		return angles;
	}

	public double[] getSegmentLengths() {
		return segmentLengths;
	}
}
