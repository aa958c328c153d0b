/*
 * Paints one eraser stroke in the inherited background colour, with antialiasing while the general
 * setting enables it. Each point gets a filled square reaching the brush width on every side, and
 * each pair of neighbouring points is joined by four quadrilaterals linking the top, left, bottom
 * and right edges of their squares, so a fast drag leaves no gaps between squares. The points are
 * copied at construction and painted later in paint().
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.WritableRaster;

/**
 * Paints the path of the image editor's eraser ({@link LassoTool}) into the image: the square brush along
 * the path, in the background colour.
 */
final class LassoRegion extends AbstractPainter {

	private final BrushStyle brush;
	private final int pointCount;
	private final int[] xPoints;
	private final int[] yPoints;

	LassoRegion(Graphics2D g, BrushStyle brush, int pointCount, int[] xPoints, int[] yPoints) {
		super(g, LassoTool.getDescriptor().description);
		this.brush = brush;
		this.pointCount = pointCount;
		// Copies the arrays so that later changes by the caller do not alter the stroke;
		// pointCount must not exceed their length.
		this.xPoints = xPoints.clone();
		this.yPoints = yPoints.clone();
	}

	@Override
	protected void paint(Image layer, Graphics2D g, WritableRaster raster) {
		// The previous hint is kept and put back afterwards, so the caller's graphics settings
		// survive the paint.
		Object antialiasing = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		if (GeneralSettings.isAntialiasingEnabled()) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		g.setColor(background);
		int d = brush.width;
		// The scratch array must hold at least four entries, since indices 0 to 3 are written.
		int[] xs = LassoTool.getScratch();
		int[] ys = new int[4];
		for (int i = 0; i < pointCount; i++) {
			// With a width of 2 at point (10, 10) the square covers x and y from 8 to 12, five
			// pixels each way.
			g.fillRect(xPoints[i] - d, yPoints[i] - d, 2 * d + 1, 2 * d + 1);
			if (i > 0) {
				// the band between the squares at this point and the one before
				xs[0] = xPoints[i - 1] - d;
				xs[1] = xPoints[i - 1] + d;
				xs[2] = xPoints[i] + d;
				xs[3] = xPoints[i] - d;
				ys[0] = yPoints[i - 1] - d;
				ys[1] = yPoints[i - 1] - d;
				ys[2] = yPoints[i] - d;
				ys[3] = yPoints[i] - d;
				g.fillPolygon(xs, ys, 4);
				// Each band reuses the corners set for the one before, turning the top band into
				// the left, bottom and right bands in turn, so these assignments must keep their
				// order.
				xs[1] = xPoints[i - 1] - d;
				xs[2] = xPoints[i] - d;
				ys[1] = yPoints[i - 1] + d;
				ys[2] = yPoints[i] + d;
				g.fillPolygon(xs, ys, 4);
				xs[0] = xPoints[i - 1] + d;
				xs[3] = xPoints[i] + d;
				ys[0] = yPoints[i - 1] + d;
				ys[3] = yPoints[i] + d;
				g.fillPolygon(xs, ys, 4);
				xs[1] = xPoints[i - 1] + d;
				xs[2] = xPoints[i] + d;
				ys[1] = yPoints[i - 1] - d;
				ys[2] = yPoints[i] - d;
				g.fillPolygon(xs, ys, 4);
			}
		}
		if (GeneralSettings.isAntialiasingEnabled()) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing);
		}
	}
}
