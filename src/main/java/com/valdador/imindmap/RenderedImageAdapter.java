package com.valdador.imindmap;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;

/**
 * Lets the BMP and JPEG writers read a rendered image: drawImage copies the part of the image that
 * starts at x, y into the given image; what lies outside the source stays black.
 */
class RenderedImageAdapter implements ImageCanvas {

	private final RenderedImage image;

	RenderedImageAdapter(RenderedImage image) {
		this.image = image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public void drawImage(int x, int y, BufferedImage target) {
		// Only the overlap of the target, placed at x, y, with the image's bounds is copied.
		Rectangle area = new Rectangle(x, y, target.getWidth(), target.getHeight()).intersection(
				new Rectangle(image.getMinX(), image.getMinY(), image.getWidth(), image.getHeight()));
		// With no overlap, the target is left untouched.
		if (area.isEmpty()) {
			return;
		}
		Raster raster = image.getData(area);
		ColorModel model = image.getColorModel();
		Object pixel = null;
		for (int py = area.y; py < area.y + area.height; py++) {
			for (int px = area.x; px < area.x + area.width; px++) {
				// The pixel holder is reused for every pixel instead of making a new one each
				// time.
				pixel = raster.getDataElements(px, py, pixel);
				// Maps image coordinates to target coordinates. For example, with x = 100, image
				// column 100 becomes target column 0.
				target.setRGB(px - x, py - y, model.getRGB(pixel));
			}
		}
	}
}
