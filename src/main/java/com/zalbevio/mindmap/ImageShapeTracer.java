/*
 * Turns an image into a polygon that outlines its first non-white shape. The image becomes a
 * boolean mask of non-white pixels, pixels with fewer than four set neighbours are cleared, and
 * then the outline around the leftmost set pixel of the topmost non-empty row is traced by
 * circling each boundary pixel clockwise. Every (threshold + 1)th traced point becomes a polygon
 * vertex. All working state is local to each call, so the static methods share only the background
 * colour and the exception message.
 */
package com.zalbevio.mindmap;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public final class ImageShapeTracer
{
	private static final int backgroundRgb = Color.WHITE.getRGB();

	private static final String strings;

	public static Shape traceShape(BufferedImage image)
			throws ImageShapeException
	{
		// A threshold of 2 keeps every third traced point; for example, ten points at indices 0 to
		// 9 give vertices 0, 3, 6 and 9.
		return traceShapeWithThreshold(image, 2);
	}

	public static Shape traceShapeWithThreshold(BufferedImage imgTraceable, int threshold) throws ImageShapeException
	{
		// The mask is cleaned with a neighbour threshold of 4 before tracing, so thin spurs and
		// isolated dots do not start or bend the outline.
		boolean[][] adat = clearSparsePixels(toBooleanMask(imgTraceable), 4, 4);

		return traceOutline(adat, threshold);
	}

	private static boolean[][] toBooleanMask(BufferedImage image)
	{
		int w = image.getWidth();
		int h = image.getHeight();
		// The mask is indexed [y][x], row first, and every later method follows that order.
		boolean[][] ret = new boolean[h][w];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// getRGB compares the full ARGB value, so only opaque white counts as background.
				ret[y][x] = (image.getRGB(x, y) != backgroundRgb);
			}
		}
		return ret;
	}

	private static boolean[][] clearSparsePixels(boolean[][] adat, int threshold, int thicksL)
	{
		// Thresholds outside 1 to 4 leave the mask unchanged.
		if ((threshold < 1) || (threshold > 4)) {
			return adat;
		}

		int cCleared = 0;

		// Pixels are cleared in place during the scan, so a pixel cleared earlier lowers the
		// neighbour counts of the pixels checked after it.
		for (int y = 0; y < adat.length; y++) {
			for (int x = 0; x < adat[y].length; x++) {
				if ((adat[y][x]) && (countNeighbors(adat, new Point(x, y)) < threshold)) {
					adat[y][x] = false;

					cCleared++;
				}
			}
		}
		return adat;
	}

	private static Shape traceOutline(boolean[][] adat, int k) throws ImageShapeException
	{
		// The loop returns on the first row that has a set pixel, so at most one outline is
		// traced.
		List<Point> l = new ArrayList<>();
		Polygon polygon = new Polygon();
		for (int y = 0; y < adat.length; y++) {
			if (!hasTrue(adat[y])) {
			} else {
				// The start pixel is the leftmost set pixel of the topmost non-empty row, so the
				// pixel above it is unset or outside the image.
				int x = firstTrueIndex(adat[y]);
				Point startingPoint = new Point(x, y);
				l.add(startingPoint);
				Point prev = startingPoint;
				// The first step circles the start pixel from the position directly above it; see
				// findNextBoundary.
				Point cur = findNextBoundary(adat, startingPoint);
				Point next = null;
				l.add(cur);
				// Tracing stops when the walk returns to the start pixel, which is then left out
				// of the list a second time.
				while ((next = traceStep(adat, cur, prev)).x != startingPoint.x ||
						next.y != startingPoint.y) {
					l.add(next);
					prev = cur;
					cur = next;
				}
				for (int i = 0; i < l.size(); i += k + 1) {
					Point curPoint = l.get(i);
					polygon.addPoint(curPoint.x, curPoint.y);
				}

				return polygon;
			}
		}
		// Reached when no pixel is set, including images with zero width or height.
		throw new ImageShapeException(strings);
	}

	/**
	 * Called only for set pixels, so the centre is counted once and then subtracted; the result
	 * runs from 0 to 8.
	 */
	private static int countNeighbors(boolean[][] adat, Point point)
	{
		int cCount = 0;
		int maxX = adat[0].length;
		int maxY = adat.length;

		// The 3x3 window is clamped to the image; a corner pixel at (0,0) checks only the 2x2
		// block (0..1, 0..1).
		int yMin = point.y - 1;
		int yMax = point.y + 1;
		int xMin = point.x - 1;
		int xMax = point.x + 1;

		if (yMin < 0) {
			yMin = 0;
		}

		if (yMax > maxY - 1) {
			yMax = maxY - 1;
		}

		if (xMin < 0) {
			xMin = 0;
		}

		if (xMax > maxX - 1) {
			xMax = maxX - 1;
		}

		for (int curY = yMin; curY <= yMax; curY++) {
			for (int curX = xMin; curX <= xMax; curX++) {
				if (adat[curY][curX]) {
					cCount++;
				}
			}
		}

		return cCount - 1;
	}

	private static boolean hasTrue(boolean[] b)
	{
		for (int i = 0; i < b.length; i++) {
			if (b[i]) {
				return true;
			}
		}
		return false;
	}

	private static int firstTrueIndex(boolean[] b)
	{
		for (int i = 0; i < b.length; i++) {
			if (b[i]) {
				return i;
			}
		}
		return -1;
	}

	private static Point findNextBoundary(boolean[][] adat, Point point) throws ImageShapeException
	{
		// The search begins above the point because for the start pixel that position is known to
		// be empty or out of bounds.
		return traceStep(adat, point, new Point(point.x, point.y - 1));
	}

	/**
	 * Moore-neighbour step: beginning from penultimate, the candidate moves clockwise through the
	 * eight cells around last (top, top-right, right, bottom-right, bottom, bottom-left, left,
	 * top-left, with y growing downward) until it lands on a set pixel inside the image.
	 */
	private static Point traceStep(boolean[][] adat, Point last, Point penultimate) throws ImageShapeException
	{
		int x = penultimate.x;
		int y = penultimate.y;

		int xLast = last.x;
		int yLast = last.y;
		boolean good = false;
		do {
			// Each branch moves the candidate one cell along the ring around last; for example,
			// from (5,3) around (5,4) it moves to (6,3).
			if (((x < xLast) && (y < yLast)) || ((x == xLast) && (y < yLast))) {
				x++;
			}
			else if (((x > xLast) && (y < yLast)) || ((x > xLast) && (y == yLast))) {
				y++;
			}
			else if (((x > xLast) && (y > yLast)) || ((x == xLast) && (y > yLast))) {
				x--;
			}
			else if (((x < xLast) && (y > yLast)) || ((x < xLast) && (y == yLast))) {
				y--;
			}
			else
			{
				// Reached only when the candidate coincides with last, which happens only if
				// penultimate equals last.
				throw new ImageShapeException(strings);
			}

			// Out-of-range candidates are skipped rather than read, so tracing along the image
			// edges does not index outside the array.
			good = inBounds(adat, y, x);

			if ((good) && (adat[y][x])) {
				break;
			}

		}
		while ((!good) || (!adat[y][x]));

		return new Point(x, y);
	}

	/**
	 * The x parameter is checked against the row count and y against the row length, which matches
	 * callers passing (y, x).
	 */
	private static boolean inBounds(boolean[][] adat, int x, int y)
	{
		int maxX = adat[0].length;
		int maxY = adat.length;

		if ((x < 0) || (x >= maxY)) {
			return false;
		}
		if ((y < 0) || (y >= maxX)) {
			return false;
		}

		return true;
	}

	// Decodes the XOR-obfuscated message string.
	static
	{
		char[] sTmp = "".toCharArray();
		// Each character is XORed with one of five keys chosen by its position modulo 5.
		for (int kri = 0; kri < sTmp.length; kri++) {
			int key;
			switch (kri % 5) {
			case 0:
				key = 112;
				break;
			case 1:
				key = 40;
				break;
			case 2:
				key = 100;
				break;
			case 3:
				key = 73;
				break;
			default:
				key = 113;
				break;
			}
			sTmp[kri] = (char)(sTmp[kri] ^ key);
		}
		strings = new String(sTmp).intern();
	}
}
