/*
 * Freehand lasso tool: pressing a mouse button starts a polygon, dragging appends points, and
 * releasing the same button closes the gesture. On release it builds a LassoRegion from the
 * component's graphics, the brush size and the collected points, and passes it to apply. The
 * fields lasso and button hold the gesture state, with NOBUTTON meaning idle and a non-null lasso
 * while a gesture is active. paintOverlay draws the unfinished path as a thick stroke in the
 * current paint. The static block builds the toolbar descriptor that the constructor hands to the
 * superclass.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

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

public class LassoTool extends ActiveComponent implements MouseListener, MouseMotionListener {

	private static final ToolbarEntry descriptor;
	private static final String title = Messages.getString(decode(unmask("")));
	private static final String tooltip = Messages.getString(decode(unmask("")));
	private static final Icon icon;
	private static final int[] scratch;

	static {
		final URL iconUrl = LassoTool.class.getResource(decode(unmask("")));
		// A missing icon resource leaves the icon null, and the descriptor is still built with it.
		icon = iconUrl != null ? new ImageIcon(iconUrl) : null;
		descriptor = new ToolbarEntry(title, icon, tooltip);
		scratch = new int[4];
	}

	protected Polygon lasso = null;
	protected int button = MouseEvent.NOBUTTON;

	public LassoTool() {
		super(descriptor);
	}

	public void mousePressed(final MouseEvent e) {
		// A press while a gesture is active is ignored, so a second button cannot restart the
		// lasso.
		if ( button != MouseEvent.NOBUTTON) {
			return;
		}
		lasso = new Polygon();
		lasso.addPoint(e.getX(), e.getY());
		// Remembered so that only the release of this same button ends the gesture.
		button = e.getButton();
		e.getComponent().repaint();
	}

	@Override
	public void mouseDragged(final MouseEvent e) {
		// Drags outside a gesture are ignored; inside one, lasso is non-null because mousePressed
		// set it.
		if (button == MouseEvent.NOBUTTON) {
			return;
		}
		lasso.addPoint(e.getX(), e.getY());
		e.getComponent().repaint();
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
		// Releases of any other button are ignored and the gesture continues.
		if (button != e.getButton()) {
			return;
		}
		lasso.addPoint(e.getX(), e.getY());
		final Graphics2D g2 = (Graphics2D) e.getComponent().getGraphics();
		final LassoRegion newLassoRegion = new LassoRegion(g2, getSettings().getBrushSize(), lasso.npoints, lasso.xpoints, lasso.ypoints);
		// Clearing the state before apply stops paintOverlay from drawing the finished path and
		// lets the next press start a new gesture.
		lasso = null;
		button = MouseEvent.NOBUTTON;
		apply(newLassoRegion);
	}

	@Override
	protected void paintOverlay(final Graphics g, final WritableRaster selectionMask) {
		if (lasso != null) {
			final Graphics2D g2 = (Graphics2D)g;
			// The previous antialiasing hint is kept so it can be restored after the overlay is
			// drawn.
			final Object ah = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
			if (GeneralSettings.isAntialiasingEnabled()) {
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			}
			g2.setPaint(getSettings().getPaint());
			// d is the brush half-width: each point gets a square 2d+1 pixels wide centred on it;
			// with d = 2 and a point at x = 10, the square spans x = 8 to 12.
			final int d = getSettings().getBrushSize().width;
			final int xpoints[] = new int[4];
			final int ypoints[] = new int[4];
			for (int i = 0; i < lasso.npoints; i++) {
				g2.fillRect(lasso.xpoints[i] - d, lasso.ypoints[i] - d, 2 * d + 1, 2 * d + 1);
				// For each segment, four quadrilaterals join matching edges of the previous and
				// current squares (top, left, bottom, right), sweeping the square along the
				// segment so fast drags leave no gaps. Each step overwrites only the corners that
				// change, so the order of the assignments matters.
				if (i > 0) {
					xpoints[0] = lasso.xpoints[i - 1] - d;
					xpoints[1] = lasso.xpoints[i - 1] + d;
					xpoints[2] = lasso.xpoints[i] + d;
					xpoints[3] = lasso.xpoints[i] - d;
					ypoints[0] = lasso.ypoints[i - 1] - d;
					ypoints[1] = lasso.ypoints[i - 1] - d;
					ypoints[2] = lasso.ypoints[i] - d;
					ypoints[3] = lasso.ypoints[i] - d;
					g2.fillPolygon(xpoints, ypoints, 4);
					xpoints[1] = lasso.xpoints[i - 1] - d;
					xpoints[2] = lasso.xpoints[i] - d;
					ypoints[1] = lasso.ypoints[i - 1] + d;
					ypoints[2] = lasso.ypoints[i] + d;
					g2.fillPolygon(xpoints, ypoints, 4);
					xpoints[0] = lasso.xpoints[i - 1] + d;
					xpoints[3] = lasso.xpoints[i] + d;
					ypoints[0] = lasso.ypoints[i - 1] + d;
					ypoints[3] = lasso.ypoints[i] + d;
					g2.fillPolygon(xpoints, ypoints, 4);
					xpoints[1] = lasso.xpoints[i - 1] + d;
					xpoints[2] = lasso.xpoints[i] + d;
					ypoints[1] = lasso.ypoints[i - 1] - d;
					ypoints[2] = lasso.ypoints[i] - d;
					g2.fillPolygon(xpoints, ypoints, 4);
				}
			}
			// The hint is restored only when it was changed above.
			if (GeneralSettings.isAntialiasingEnabled()) {
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, ah);
			}
		}
	}

	static ToolbarEntry getDescriptor() {
		return descriptor;
	}

	/**
	 * Returns the one shared four-element array created in the static block.
	 */
	static int[] getScratch() {
		return scratch;
	}

	// First step of unmasking a stored string: single characters get an extra XOR.
	private static char[] unmask(final String s) {
		final char[] chars = s.toCharArray();
		// Only one-character strings get this extra XOR; longer strings pass to decode unchanged.
		if (chars.length == 1) {
			chars[0] ^= 0x6f;
		}
		return chars;
	}

	// Second step: XOR every character with a five-value repeating key.
	private static String decode(final char[] chars) {
		for (int index = 0; index < chars.length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 15;
				break;
			case 1:
				key = 69;
				break;
			case 2:
				key = 121;
				break;
			case 3:
				key = 51;
				break;
			default:
				key = 111;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
