/*
 * Lets the user draw a polygon lasso and applies it as a fill: presses add vertices, paintOverlay
 * draws the unfinished shape, and a quick second press or Enter/Escape passes it to a
 * PolygonPainter through apply(). points is null and button is NOBUTTON whenever no lasso is in
 * progress.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.WritableRaster;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class LassoTool2 extends AbstractFilledNode implements MouseListener, KeyListener
{
	private static final ToolbarEntry	defaultSettings;
	private static final String			nameKey			= Messages.getString(decodeString(decodeChars("")));
	private static final String			descriptionKey	= Messages.getString(decodeString(decodeChars("")));

	private static final Icon			icon;

	private Polygon						points;

	private int							button			= MouseEvent.NOBUTTON;
	private long						lastClickTime	= System.currentTimeMillis();

	static
	{
		URL resource = LassoTool2.class.getResource(decodeString(decodeChars("")));
		icon = resource != null ? new ImageIcon(resource) : null;
		defaultSettings = new ToolbarEntry(nameKey, icon, descriptionKey);
	}

	public LassoTool2()
	{
		super(defaultSettings);
	}

	@Override
	public void activate(final Class<? extends ActiveComponent> type)
	{
		setFill(getDefaultFill());
	}

	public void mousePressed(final MouseEvent e)
	{
		if (button == MouseEvent.NOBUTTON)
		{
			points = new Polygon();
			points.addPoint(e.getX(), e.getY());
			button = e.getButton();
			// With stateFlag non-zero the first press runs on into the block below, so its point
			// is added twice and its time is checked.
			if (AbstractFilledNode.stateFlag == 0)
			{
				e.getComponent().repaint();
				return;
			}
		}
		// A press with a button other than the one that began the lasso adds nothing and only
		// repaints.
		if (button == e.getButton())
		{
			points.addPoint(e.getX(), e.getY());
			// Presses under 200 ms apart close the lasso, e.g. at 1000 and 1150 ms the gap of 150
			// finishes it.
			if (e.getWhen() - lastClickTime < 200)
				finishSelection((Graphics2D) e.getComponent().getGraphics());
			lastClickTime = e.getWhen();
		}
		e.getComponent().repaint();
	}

	public void keyPressed(final KeyEvent e)
	{
		int flag = AbstractFilledNode.stateFlag;
		if (points == null)
			return;
		switch (e.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
			case KeyEvent.VK_ESCAPE:
				break;
			// Backspace drops the last vertex by shrinking npoints; on an empty polygon, or always
			// when stateFlag is non-zero, it discards the whole lasso.
			case KeyEvent.VK_BACK_SPACE:
				if (points.npoints > 0)
				{
					points.npoints--;
					if (flag != 0)
					{
						points = null;
						button = MouseEvent.NOBUTTON;
					}
				}
				else
				{
					points = null;
					button = MouseEvent.NOBUTTON;
				}
				e.getComponent().repaint();
				// When flag is non-zero points is already null here, so finishSelection below
				// returns at its null check.
				if (flag != 0)
					break;
				return;
			default:
				return;
		}
		finishSelection((Graphics2D) e.getComponent().getGraphics());
	}

	@Override
	public void setFill(final FillStyle fill)
	{
		// Fill changes are ignored mid-lasso, so the style stays fixed until it is finished.
		if (points == null)
			super.setFill(fill);
	}

	@Override
	protected void paintOverlay(final Graphics g, final WritableRaster bufferRaster)
	{
		int flag = AbstractFilledNode.stateFlag;
		if (points == null)
			return;

		RenderingHints.Key key;
		Object value = ((Graphics2D) g).getRenderingHint(key = RenderingHints.KEY_ANTIALIASING);
		if (GeneralSettings.isAntialiasingEnabled())
			((Graphics2D) g).setRenderingHint(key, RenderingHints.VALUE_ANTIALIAS_ON);

		// A right-button lasso swaps the drawing and background colours for this paint.
		if (button == MouseEvent.BUTTON3)
		{
			final Color foreground = g.getColor();
			g.setColor(((Graphics2D) g).getBackground());
			((Graphics2D) g).setBackground(foreground);
		}
		// HOLLOW draws the open outline only, FILLED fills in the drawing colour, and other styles
		// fill with the background and outline in the drawing colour; with stateFlag non-zero,
		// HOLLOW and FILLED go on to the later steps too.
		painted: {
			fillOnly: {
				switch (getFill())
				{
					case HOLLOW:
						g.drawPolyline(points.xpoints, points.ypoints, points.npoints);
						if (flag != 0)
							break;
						break painted;
					case FILLED:
						break;
					default:
						break fillOnly;
				}
				g.fillPolygon(points);
				if (flag == 0)
					break painted;
			}
			// fill with the background colour, then outline in the foreground colour
			final Color foreground = g.getColor();
			g.setColor(((Graphics2D) g).getBackground());
			g.fillPolygon(points);
			g.setColor(foreground);
			g.drawPolyline(points.xpoints, points.ypoints, points.npoints);
		}
		if (GeneralSettings.isAntialiasingEnabled())
			((Graphics2D) g).setRenderingHint(key, value);
	}

	private void finishSelection(final Graphics2D g)
	{
		if (points == null)
			return;
		final PolygonPainter painter = new PolygonPainter(
			g,
			getFill(),
			points.npoints, points.xpoints,
			points.ypoints, button);
		// Clearing state before apply lets setFill take effect again.
		points = null;
		button = MouseEvent.NOBUTTON;
		apply(painter);
	}

	static ToolbarEntry getDefaultSettings()
	{
		return defaultSettings;
	}

	/**
	 * A single character is XORed with 0x27; any other length comes back unchanged.
	 */
	private static char[] decodeChars(final String s)
	{
		final char[] chars = s.toCharArray();
		if (chars.length == 0) return chars;
		do
		{
			if (chars.length >= 2)
				return chars;
		}
		while (chars.length == 0);
		chars[0] ^= 0x27;
		return chars;
	}

	/**
	 * XORs each character in place with one of five keys chosen by index mod 5, e.g. index 7 uses
	 * 51, and returns the interned result.
	 */
	private static String decodeString(final char[] chars)
	{
		if (chars.length == 0) return "";
		int index = 0;
		do
		{
			final int key;
			switch (index % 5)
			{
				case 0:
					key = 101;
					break;
				case 1:
					key = 91;
					break;
				case 2:
					key = 51;
					break;
				case 3:
					key = 45;
					break;
				default:
					key = 39;
					break;
			}
			chars[index] ^= key;
		}
		while (++index < chars.length);
		return new String(chars).intern();
	}
}
