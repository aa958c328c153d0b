/*
 * Painter for one oval fitted to the box between two corner points, drawn hollow, filled, or
 * filled and then outlined. Colours and stroke come from the superclass fields foreground,
 * background and stroke, and a BUTTON3 gesture swaps the two colours. The antialiasing hint is
 * switched on only for the drawing and then restored.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

public final class OvalShape extends AbstractPainter {

	private final FillStyle fillStyle;
	private final int x1, x2, y1, y2;
	private final int button;

	OvalShape(final Graphics2D g, final FillStyle fillStyle, final int x1, final int x2, final int y1, final int y2, final int button) {
		super(g, (ToolIcons.getToolInfo().description));
		this.fillStyle = fillStyle;
		this.x1 = x1;
		this.x2 = x2;
		this.y1 = y1;
		this.y2 = y2;
		this.button = button;
	}

	@Override
	protected void paint(final Image image, final Graphics2D g, final WritableRaster selectionMask) {
		final Object ah = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		if (GeneralSettings.isAntialiasingEnabled()) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		// Mode 3 swaps foreground and background
		final boolean mirrored = button == MouseEvent.BUTTON3;
		g.setColor(mirrored ? background : foreground);
		g.setBackground(mirrored ? foreground : background);
		g.setStroke(stroke);
		switch (fillStyle) {
		case HOLLOW:
			// min and abs accept the corners in any order: x1 = 50 and x2 = 10 give a left edge of
			// 10 and a width of 40.
			g.drawOval(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
			break;
		case FILLED:
			g.fillOval(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
			break;
		// The oval's inside is filled with the background colour, then the drawing colour is
		// restored for the outline, so the outline is drawn over the fill.
		default:						// + outlined
			final Color c = g.getColor();
			g.setColor(g.getBackground());
			g.fillOval(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
			g.setColor(c);
			g.drawOval(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
			// No break at end of list !
		}
		if (GeneralSettings.isAntialiasingEnabled()) {
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, ah);
		}
	}
}
