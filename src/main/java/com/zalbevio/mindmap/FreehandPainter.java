/*
 * Replays a finished freehand stroke onto a Graphics2D. Square brushes stamp a square at each
 * point and fill the gap to the previous point with four quadrilaterals. Round brushes draw one
 * wide polyline with round caps and joins. A right-button stroke swaps foreground and background,
 * and antialiasing is turned on per GeneralSettings, with the old hint restored afterwards.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

final class FreehandPainter extends AbstractPainter {
	
	// constructor parameters
	private final int pointCount;
	/**
	 * Copied, so the caller can grow or reuse its polygon arrays without changing this stroke;
	 * only the first pointCount entries are drawn.
	 */
	private final int[] xPoints;
	private final int[] yPoints;
	private final int button;
	private final BrushStyle brushStyle;
	
	FreehandPainter(Graphics2D g2d, BrushStyle brushStyle, int pointCount, int[] xPoints, int[] yPoints, int button) {
		super(g2d, FreehandTool.getDescriptor().description);
		this.pointCount = pointCount;
		this.xPoints = xPoints.clone();
		this.yPoints = yPoints.clone(); 
		this.button = button;
		this.brushStyle = brushStyle;
	}

	@Override
	protected void paint(Image snapshot, Graphics2D graphics2d, WritableRaster layer) {
		Object old = graphics2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		if(GeneralSettings.isAntialiasingEnabled()) {
			graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		// A right-button stroke paints in the background colour.
		boolean mirrored = button == MouseEvent.BUTTON3;
		graphics2d.setColor(mirrored ? background : foreground);
		graphics2d.setBackground(mirrored ? foreground : background);
		// Width acts as a radius: squares are 2r+1 on a side, e.g. width 3 gives a 7-pixel square
		// centred on the point.
		int brushRadius = brushStyle.width;
		switch (brushStyle) {
		case SMALL_SQUARE:
		case MEDIUM_SQUARE:
		case LARGE_SQUARE:
		{
			int[] xPoints = new int[4];
			int[] yPoints = new int[4];
			for (int j = 0; j < pointCount; ++j) {
				graphics2d.fillRect(this.xPoints[j] - brushRadius, this.yPoints[j] - brushRadius, 2 * brushRadius + 1, 2 * brushRadius + 1);
				if (j != 0) {
					// The four quadrilaterals join the top, left, bottom and right edges of the
					// previous and current squares, so fast diagonal moves leave no gaps; each one
					// overwrites only the array entries that change.
					xPoints[0] = this.xPoints[j - 1] - brushRadius;
					xPoints[1] = this.xPoints[j - 1] + brushRadius;
					xPoints[2] = this.xPoints[j] + brushRadius;
					xPoints[3] = this.xPoints[j] - brushRadius;
					yPoints[0] = this.yPoints[j - 1] - brushRadius;
					yPoints[1] = this.yPoints[j - 1] - brushRadius;
					yPoints[2] = this.yPoints[j] - brushRadius;
					yPoints[3] = this.yPoints[j] - brushRadius;
					graphics2d.fillPolygon(xPoints, yPoints, 4);
					xPoints[1] = this.xPoints[j - 1] - brushRadius;
					xPoints[2] = this.xPoints[j] - brushRadius;
					yPoints[1] = this.yPoints[j - 1] + brushRadius;
					yPoints[2] = this.yPoints[j] + brushRadius;
					graphics2d.fillPolygon(xPoints, yPoints, 4);
					xPoints[0] = this.xPoints[j - 1] + brushRadius;
					xPoints[3] = this.xPoints[j] + brushRadius;
					yPoints[0] = this.yPoints[j - 1] + brushRadius;
					yPoints[3] = this.yPoints[j] + brushRadius;
					graphics2d.fillPolygon(xPoints, yPoints, 4);
					xPoints[1] = this.xPoints[j - 1] + brushRadius;
					xPoints[2] = this.xPoints[j] + brushRadius;
					yPoints[1] = this.yPoints[j - 1] - brushRadius;
					yPoints[2] = this.yPoints[j] - brushRadius;
					graphics2d.fillPolygon(xPoints, yPoints, 4);
				}
			}
			break;
		}
		case SMALL_CIRCLE: 
		case MEDIUM_CIRCLE: 
		case LARGE_CIRCLE:
			// A stroke width of 2r+1 matches the side of the square brushes.
			graphics2d.setStroke(new BasicStroke(2 * brushRadius  + 1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			graphics2d.drawPolyline(xPoints, yPoints, pointCount);
			break;
		default:
			break;
		}
		// Restores the hint only in the case where it was changed.
		if(GeneralSettings.isAntialiasingEnabled()) {
			graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, old);
		}
	}

}
