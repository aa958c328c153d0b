/*
 * Mouse tool that draws rectangles forced to squares. A press records the start corner, the button
 * and the current stroke width. Each drag repaints the old squared area and then the new one. The
 * release by the starting button squares the final corner, hands a RectanglePainter to apply and
 * resets the start, end and button fields to their idle values.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Tool for drawing rectangles constrained to squares
 */
public class RectangleDrawTool extends RectangleSelectionTool implements
		MouseListener, MouseMotionListener {

	private static final ToolbarEntry toolInfo;
	/**
	 * Static fields initialise in textual order, so both keys exist before the static block below
	 * passes them to ToolbarEntry.
	 */
	private static final String nameKey = Messages.getString(decodeString(toChars("")));
	private static final String tipKey = Messages.getString(decodeString(toChars("")));
	private static final Icon icon2;

	/**
	 * Stores the width of the stroke to be drawn
	 */
	private volatile int strokeWidth2 = 0;

	static {
		URL url = RectangleDrawTool.class.getResource(decodeString(toChars("")));
		// A missing resource leaves the icon null instead of failing class loading.
		icon2 = url != null ? new ImageIcon(url) : null;
		toolInfo = new ToolbarEntry(nameKey, icon2, tipKey);
	}

	public RectangleDrawTool() {
		super(toolInfo);
	}

	/**
	 * Implements MouseListener.mousePressed.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// If we're drawing already...
		if (pressedButton != MouseEvent.NOBUTTON) {
			// A second button pressed mid-draw is ignored, so the first button keeps control of
			// the shape.
			return;
		}

		// Start rectangle here
		endX = e.getX();
		startX = endX;
		endY = e.getY();
		startY = endY;

		// Store button used to start drawing
		pressedButton = e.getButton();

		// Store stroke width so we can use it during drawing
		strokeWidth2 = Double
				.valueOf(
						Math.ceil(((BasicStroke) ((Graphics2D) e.getComponent().getGraphics()).getStroke()).getLineWidth()))
				.intValue();

		// Repaint component
		e.getComponent().repaint();
	}

	/**
	 * Implements MouseMotionListener.mouseDragged.
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		// If not drawing...
		if (pressedButton == MouseEvent.NOBUTTON) {
			return;
		}

		// The old square is repainted before endX and endY change, so its outline is erased; the
		// area widens by the stroke width on every side. With start 10, end 25 and stroke 2, this
		// gives x 8 and width 19.
		final int width = endX - startX;
		final int height = endY - startY;
		final int drawX = width >= 0 ? startX : endX;
		final int drawY = height >= 0 ? startY : endY;
		final int drawWidth = width >= 0 ? width + (2 * strokeWidth2) : -width
				+ (2 * strokeWidth2);
		final int drawHeight = height >= 0 ? height + (2 * strokeWidth2)
				: -height + (2 * strokeWidth2);
		final int drawX2 = drawX - strokeWidth2;
		final int drawY2 = drawY - strokeWidth2;
		e.getComponent().repaint(drawX2, drawY2, drawWidth, drawHeight);

		// Get new corner location
		endX = e.getX();
		endY = e.getY();

		// Make sure this is a square
		final int square = Math.min(Math.abs(endX - startX), Math.abs(endY
				- startY));
		// Both offsets shrink to the shorter side and keep their direction. From start (10,10) to
		// mouse (0,30), square is 10, which gives the corner (0,20).
		endX = endX > startX ? startX + square : startX - square;
		endY = endY > startY ? startY + square : startY - square;

		final int width2 = endX - startX;
		final int height2 = endY - startY;
		final int drawX3 = width2 >= 0 ? startX : endX;
		final int drawY3 = height2 >= 0 ? startY : endY;
		final int drawWidth2 = width2 >= 0 ? width2 + (2 * strokeWidth2)
				: -width2 + (2 * strokeWidth2);
		final int drawHeight2 = height2 >= 0 ? height2 + (2 * strokeWidth2)
				: -height2 + (2 * strokeWidth2);
		final int drawX4 = drawX3 - strokeWidth2;
		final int drawY4 = drawY3 - strokeWidth2;
		// The new square is repainted the same way so its outline appears.
		e.getComponent().repaint(drawX4, drawY4, drawWidth2, drawHeight2);
	}

	/**
	 * Implements MouseListener.mouseReleased.
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		// Only the button that started drawing finishes it
		if (pressedButton != e.getButton()) {
			// A release of any other button leaves the drawing in progress.
			return;
		}

		// Get new corner location
		endX = e.getX();
		endY = e.getY();

		// Make sure this is a square
		final int square = Math.min(Math.abs(endX - startX), Math.abs(endY
				- startY));
		endX = endX > startX ? startX + square : startX - square;
		endY = endY > startY ? startY + square : startY - square;

		// Draw rectangle
		Graphics2D g2d = (Graphics2D) e.getComponent().getGraphics();
		RectanglePainter painter = new RectanglePainter(g2d, getFill(), startX,
				endX, startY, endY, pressedButton);

		// Reset drawing state
		startX = endX = startY = endY = -1;
		pressedButton = MouseEvent.NOBUTTON;
		apply(painter);
	}

	/**
	 * Decrypt char[].
	 */
	private static char[] toChars(final String s) {
		char[] result = s.toCharArray();
		if (result.length == 0) return result;
		// Only a one-character string is changed, by XORing its single character with a constant;
		// longer strings are returned as they are.
		if (result.length < 2) {
			while (result.length == 0) {
			}
			result[0] ^= 0x59;
		}
		return result;
	}

	/**
	 * Decrypt String.
	 */
	private static String decodeString(final char[] from) {
		if (from.length == 0) return "";
		int low = 0;
		// Each character is XORed in place with a key chosen by its index mod 5, and the result is
		// interned.
		do {
			int i;
			switch (low % 5) {
			case 0:
				i = 47;
				break;
			case 1:
				i = 9;
				break;
			case 2:
				i = 93;
				break;
			case 3:
				i = 123;
				break;
			default:
				i = 89;
				break;
			}
			from[low] = (char) (from[low] ^ i);
			++low;
		} while (low < from.length);
		return new String(from).intern();
	}
}
