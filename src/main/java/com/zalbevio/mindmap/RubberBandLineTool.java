package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.WritableRaster;

/**
 * The toolbar tool for drawing a straight line on the canvas.
 */
public class RubberBandLineTool extends ActiveComponent implements Marker, MouseListener, MouseMotionListener
{
	private static final String nameKey = Messages.getString(decode(toMaskedChars("")));
	private static final String descriptionKey = Messages.getString(decode(toMaskedChars("")));
	private static final ToolbarEntry toolDescriptor;
	private int startX, startY, currentX, currentY;
	protected int pressedButton;
	private volatile int strokeWidth;
	private final static javax.swing.Icon icon;

	static {
		java.net.URL ref = RubberBandLineTool.class.getResource(decode(toMaskedChars("")));
		if (ref != null)
			icon = new javax.swing.ImageIcon(ref);
		else
			icon = null;
		toolDescriptor = new ToolbarEntry(nameKey, icon, descriptionKey);
	}

	/**
	 * Construct the button.
	 */
	public RubberBandLineTool() {
		super(toolDescriptor);
		strokeWidth = 0;
		startX = -1;
		currentX = -1;
		startY = -1;
		currentY = -1;
		pressedButton = MouseEvent.NOBUTTON;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (pressedButton != MouseEvent.NOBUTTON)
			return; // ignore
		startX = currentX = e.getX();
		startY = currentY = e.getY();
		pressedButton = e.getButton();
		// remember the stroke width as margin for repainting
		strokeWidth = Double.valueOf(Math.ceil(((BasicStroke)((Graphics2D)e.getComponent().getGraphics()).getStroke())
				.getLineWidth())).intValue();
		e.getComponent().repaint();
		// repaint the entire component
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (pressedButton == MouseEvent.NOBUTTON)
			return; // ignore drags not started by pressing a button
		// remove existing dragged line by repainting the area
		// covered by the line as it is now
		int dX = currentX - startX;
		int dY = currentY - startY;
		// compute the origin and dimensions of the bounding rectangle within the panel
		// caution: dX, dY can be negative!
		int x = (dX >= 0 ? startX : currentX);
		int y = (dY >= 0 ? startY : currentY);
		int w = (dX >= 0 ? (dX + 2 * strokeWidth) : (-dX + 2 * strokeWidth));
		int h = (dY >= 0 ? (dY + 2 * strokeWidth) : (-dY + 2 * strokeWidth));
		// add strokeWidth to input co-ordinates to get an area bigger than the
		// lines to allow for anti-aliasing
		e.getComponent().repaint(x - strokeWidth, y - strokeWidth, w, h);
		// store the new end point
		currentX = e.getX();
		currentY = e.getY();
		// repaint the panel in the area affected by the new line
		dX = currentX - startX;
		dY = currentY - startY;
		x = (dX >= 0 ? startX : currentX);
		y = (dY >= 0 ? startY : currentY);
		w = (dX >= 0 ? (dX + 2 * strokeWidth) : (-dX + 2 * strokeWidth));
		h = (dY >= 0 ? (dY + 2 * strokeWidth) : (-dY + 2 * strokeWidth));
		// add strokeWidth to input co-ordinates to get an area bigger than the
		// lines to allow for anti-aliasing
		e.getComponent().repaint(x - strokeWidth, y - strokeWidth, w, h);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (pressedButton != e.getButton())
			return; // ignore releases of other mouse buttons
		// store final end point
		currentX = e.getX();
		currentY = e.getY();
		Graphics2D paintGraphics = (Graphics2D)e.getComponent().getGraphics();
		LinePainter painter = new LinePainter(paintGraphics, startX, currentX, startY, currentY, pressedButton);
		// reset instance fields, erasing dragged line
		currentX = startX = currentY = startY = -1;
		pressedButton = MouseEvent.NOBUTTON;
		// execute the tool
		apply(painter);
		return;
	}

	@Override
	protected void paintOverlay(Graphics g, WritableRaster workingSurface) {
		if (startX == -1)
			return; // don't paint line after the last click has been processed
		if (pressedButton == MouseEvent.BUTTON3) {
			Color swap = g.getColor();
			g.setColor(((Graphics2D)g).getBackground());
			((Graphics2D)g).setBackground(swap);
		}
		// enable anti-aliasing depending on the general setting
		// First access the original hint
		Graphics2D g2d = (Graphics2D)g;
		Object antialiasing = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
		// Set anti-aliasing (if requested)
		if (GeneralSettings.isAntialiasingEnabled()) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		g.drawLine(startX, startY, currentX, currentY);
		// restore anti-aliasing setting as it was before
		if (GeneralSettings.isAntialiasingEnabled()) {
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialiasing);
		}
	}

	static ToolbarEntry getToolDescriptor() {
		return toolDescriptor;
	}

	/**
	 * First stage of decoding an obfuscated string.
	 */
	private static char[] toMaskedChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x4f;
		}
		return chars;
	}

	/**
	 * Second stage of decoding an obfuscated string.
	 */
	private static String decode(char[] chars) {
		if (chars.length == 0) return "";
		int index = 0;
		do {
			int key;
			switch (index % 5) {
			case 0:
				key = 90;
				break;
			case 1:
				key = 38;
				break;
			case 2:
				key = 87;
				break;
			case 3:
				key = 101;
				break;
			default:
				key = 79;
				break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}

}
