package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;
import java.util.ArrayDeque;
import java.util.Arrays;

import javax.swing.ImageIcon;

/**
 * The image editor's fill tool: a click fills the area of one colour around the point with the
 * foreground colour, or with the background colour for the right button ({@link PixelFillOperation}).
 */
public class PaintUtils extends ActiveComponent {

	private static final ToolbarEntry defaults = new ToolbarEntry(Messages.getString("PaintUtils.name"),
			new ImageIcon(), Messages.getString("PaintUtils.description"));

	public PaintUtils() {
		super(defaults);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		apply(new PixelFillOperation((Graphics2D) e.getComponent().getGraphics(), e.getX(), e.getY(), e.getButton()));
	}

	static ToolbarEntry getDefaults() {
		return defaults;
	}

	/** Whether two pixels have the same colour and alpha. */
	static boolean sameColor(int[] pixel1, int[] pixel2) {
		// Compares every sample, alpha included when the raster has it; arrays of different
		// lengths never match.
		return Arrays.equals(pixel1, pixel2);
	}

	/** Paints the pixel at (x, y) and all pixels of its colour joined to it in the new colour. */
	static void floodFill(WritableRaster raster, int x, int y, int[] oldColor, int[] newColor) {
		// One buffer, sized to the band count and reused, so the loop allocates no pixel arrays.
		int[] pixel = new int[oldColor.length];
		// An explicit stack rather than recursion, so a large area cannot overflow the call stack.
		ArrayDeque<Point> points = new ArrayDeque<Point>();
		points.push(new Point(x, y));
		while (!points.isEmpty()) {
			Point p = points.pop();
			// Bounds and colour are checked when a point is popped, not when it is pushed.
			if (p.x < 0 || p.y < 0 || p.x >= raster.getWidth() || p.y >= raster.getHeight()
					|| !sameColor(raster.getPixel(p.x, p.y, pixel), oldColor)) {
				continue;
			}
			raster.setPixel(p.x, p.y, newColor);
			// Only the four direct neighbours are pushed, so the fill does not cross a gap that
			// joins only at a corner.
			points.push(new Point(p.x + 1, p.y));
			points.push(new Point(p.x - 1, p.y));
			points.push(new Point(p.x, p.y + 1));
			points.push(new Point(p.x, p.y - 1));
		}
	}
}
