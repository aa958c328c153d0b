/*
 * Freehand drawing tool in which the button field doubles as the in-progress flag, with NOBUTTON
 * meaning idle. A press while idle starts a Polygon and records the button. Drags append points
 * and repaint just the box around the new segment. Releasing that same button adds the last point,
 * builds a painter, resets the state and applies the painter. While a stroke is open, paintOverlay
 * previews it with the same shapes FreehandPainter draws, and subclasses can supply their own
 * descriptor and painter.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.WritableRaster;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class FreehandTool extends ActiveComponent implements MouseListener, MouseMotionListener {
	
	/**
	 * Shared with FreehandPainter through getDescriptor, which takes its description from it.
	 */
	private static final ToolbarEntry descriptor;
	private static final String label = Messages.getString(xorString(xorChars("")));
	private static final String tooltip = Messages.getString(xorString(xorChars("")));
	
	private static final Icon icon;
	
	static {
		// Runs after label and tooltip are set, since static initializers run in textual order; a
		// missing resource leaves the icon null.
		URL iconURL = FreehandTool.class.getResource(xorString(xorChars("")));
		icon = iconURL != null ? new ImageIcon(iconURL) : null;
		descriptor = new ToolbarEntry(label, icon, tooltip);
	}
	
	protected Polygon points = null; // points for freehand drag
	protected int button = MouseEvent.NOBUTTON; // current button being freehanded
	
	public FreehandTool() {
		super(descriptor);
	}
	
	protected FreehandTool(ToolbarEntry descriptor) {
		super(descriptor);
	}
	
	@Override
	public void mousePressed(MouseEvent event) {
		// Presses of other buttons are ignored while a stroke is open.
		if (button != MouseEvent.NOBUTTON) {
			return;
		}
		points = new Polygon();
		points.addPoint(event.getX(), event.getY());
        button = event.getButton();
		// Repaints so the first point appears in the overlay at once.
		event.getComponent().repaint();
	}
	
	@Override
	public void mouseDragged(MouseEvent event) {
		if (button == MouseEvent.NOBUTTON) {
			return;
		}
		// Last point before the new one, read before addPoint.
		final int px = points.xpoints[points.npoints - 1];
		final int py = points.ypoints[points.npoints - 1];
		final int x = event.getX();
		final int y = event.getY();
		points.addPoint(x, y);
		// Brush radius plus one pixel, so the repaint box covers the whole brush around both ends.
		final int border = getSettings().getBrushStyle().width + 1;
		final int dx = x - px;
		final int dy = y - py;
		// E.g. previous (10,10), new (4,20), width 2, so border 3: the box is x 1, y 7, width 12,
		// height 16.
		event.getComponent().repaint(dx >= 0 ? px - border : x - border, dy >= 0 ? py - border : y - border, dx >= 0 ? dx + 2 * border : -dx + 2 * border, dy >= 0 ? dy + 2 * border : -dy + 2 * border);
	}
	
	@Override
	public void mouseReleased(MouseEvent event) {
		// Only the button that started the stroke ends it; releases of other buttons are ignored.
		if (button != event.getButton()) {
			return;
		}
		points.addPoint(event.getX(), event.getY());
		// Built before the reset, because createPainter reads points and button.
		AbstractPainter painter = createPainter((Graphics2D) event.getComponent().getGraphics());
		points = null;
		// Cleared before apply so the overlay has no stroke left to preview.
		button = MouseEvent.NOBUTTON;
		apply(painter);
	}

	protected AbstractPainter createPainter(Graphics2D graphics) {
		// Passes the live arrays and count; FreehandPainter copies the arrays.
		return new FreehandPainter(graphics, getSettings().getBrushStyle(), points.npoints, points.xpoints, points.ypoints, button);
	}

	@Override
	protected void paintOverlay(Graphics graphics, WritableRaster layer) {
		// Mirrors the painter's right-button colour swap so the preview matches the final stroke.
		if (button == MouseEvent.BUTTON3) {
			Color temp = graphics.getColor();
			graphics.setColor(((Graphics2D) graphics).getBackground());
			((Graphics2D) graphics).setBackground(temp);
		}
		if (points != null) {
			Graphics2D graphics2d = (Graphics2D) graphics;
			Object old = graphics2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			if(GeneralSettings.isAntialiasingEnabled()) {
				graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			}
			BrushStyle brushStyle = getSettings().getBrushStyle();
			int brushRadius = brushStyle.width;
			// Same shapes as FreehandPainter, drawn from the live polygon.
			switch (brushStyle) {
			case SMALL_SQUARE:
			case MEDIUM_SQUARE:
			case LARGE_SQUARE:
			{
				int[] xPoints = new int[4];
				int[] yPoints = new int[4];
				for (int j = 0; j < points.npoints; ++j) {
					graphics2d.fillRect(points.xpoints[j] - brushRadius, points.ypoints[j] - brushRadius, 2 * brushRadius + 1, 2 * brushRadius + 1);
					if (j != 0) {
						xPoints[0] = points.xpoints[j - 1] - brushRadius;
						xPoints[1] = points.xpoints[j - 1] + brushRadius;
						xPoints[2] = points.xpoints[j] + brushRadius;
						xPoints[3] = points.xpoints[j] - brushRadius;
						yPoints[0] = points.ypoints[j - 1] - brushRadius;
						yPoints[1] = points.ypoints[j - 1] - brushRadius;
						yPoints[2] = points.ypoints[j] - brushRadius;
						yPoints[3] = points.ypoints[j] - brushRadius;
						graphics2d.fillPolygon(xPoints, yPoints, 4);
						xPoints[1] = points.xpoints[j - 1] - brushRadius;
						xPoints[2] = points.xpoints[j] - brushRadius;
						yPoints[1] = points.ypoints[j - 1] + brushRadius;
						yPoints[2] = points.ypoints[j] + brushRadius;
						graphics2d.fillPolygon(xPoints, yPoints, 4);
						xPoints[0] = points.xpoints[j - 1] + brushRadius;
						xPoints[3] = points.xpoints[j] + brushRadius;
						yPoints[0] = points.ypoints[j - 1] + brushRadius;
						yPoints[3] = points.ypoints[j] + brushRadius;
						graphics2d.fillPolygon(xPoints, yPoints, 4);
						xPoints[1] = points.xpoints[j - 1] + brushRadius;
						xPoints[2] = points.xpoints[j] + brushRadius;
						yPoints[1] = points.ypoints[j - 1] - brushRadius;
						yPoints[2] = points.ypoints[j] - brushRadius;
						graphics2d.fillPolygon(xPoints, yPoints, 4);
					}
				}
				break;
			}
			case SMALL_CIRCLE: 
			case MEDIUM_CIRCLE: 
			case LARGE_CIRCLE:
				graphics2d.setStroke(new BasicStroke(2 * brushRadius  + 1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
				graphics2d.drawPolyline(points.xpoints, points.ypoints, points.npoints);
				break;
			default:
				break;
			}
			if(GeneralSettings.isAntialiasingEnabled()) {
				graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, old);
			}
		}
	}

	static ToolbarEntry getDescriptor() {
		return descriptor;
	}
	
	// first stage of decoding an encoded string constant: single-character strings get their char flipped
	private static char[] xorChars(String string) {
		char[] charArray = string.toCharArray();
		if (charArray.length == 1) {
			charArray[0] ^= 14;
		}
		return charArray;
	}

	// second stage of decoding: each char is xored with a rotating five-value key
	private static String xorString(char[] charArray) {
		for (int i = 0; i < charArray.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 50;
				break;
			case 1:
				key = 38;
				break;
			case 2:
				key = 27;
				break;
			case 3:
				key = 24;
				break;
			default:
				key = 14;
				break;
			}
			charArray[i] ^= key;
		}
		return new String(charArray).intern();
	}

}
