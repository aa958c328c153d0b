package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

/**
 * Paints a straight line onto the canvas.
 */
final class LinePainter extends AbstractPainter
{
	private final int startX, endX, startY, endY;
	private final int button;

	LinePainter(Graphics2D paintGraphics, final int startX, final int endX, final int startY, final int endY,
			final int button) {
		super(paintGraphics, RubberBandLineTool.getToolDescriptor().description);
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
		this.button = button;
	}

	@Override
	protected void paint(Image snapshotImage, Graphics2D g2d, WritableRaster workingSurface) {
		// enable anti-aliasing depending on the general setting
		// First access the original hint
		Object antialiasing = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		// Set anti-aliasing (if requested)
		if (GeneralSettings.isAntialiasingEnabled()) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		boolean swapColours = button == MouseEvent.BUTTON3;
		g2d.setColor(swapColours ? background : foreground);
		g2d.setBackground(swapColours ? foreground : background);
		// use the stroke held by the painter
		g2d.setStroke(stroke);
		g2d.drawLine(startX, startY, endX, endY);
		// restore previous anti-aliasing setting
		if (GeneralSettings.isAntialiasingEnabled()) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing);
		}
	}
}
