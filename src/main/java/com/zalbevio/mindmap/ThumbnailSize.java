package com.zalbevio.mindmap;

import java.awt.Dimension;

/**
 * Utility class to figure out the pixel dimensions 
 * to show a picture at, given its actual size.
 */
public final class ThumbnailSize {

	/**
	 * Fits the image into a 150 x 100 viewport, keeping the
	 * ratio of the image. Images that already fit keep their size;
	 * square images that do not fit become 100 x 100.
	 */
	public static Dimension computeThumbnailSize(int height, int width) {
		
		/* Do nothing if the image is already smaller  */
		if (height <= 100 && width <= 150) {
			return new Dimension(width, height);
		}
		
		/* Figure out the ratio */
		final double ratio = (double) height / width;
		if (ratio < 1.0) {

			/* bound the width */
			if (width > 150) {
				double bound = 150.0;
				return new Dimension((int) bound, (int) (ratio * bound));
			}

			/* bound the height */
			if (height > 100) {
				double bound = 100.0;
				return new Dimension((int) (bound / ratio), (int) bound);
			}
			double bound = width;
			return new Dimension((int) bound, (int) (ratio * bound));
		}
		if (ratio > 1.0) {

			/* bound the height */
			if (height > 100) {
				double bound = 100.0;
				return new Dimension((int) (bound / ratio), (int) bound);
			}
			return new Dimension(width, height);
		}

		/* square image */
		return new Dimension((int) 100.0, (int) 100.0);
	}
}
