package com.zalbevio.mindmap;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that displays a solid color.
 */
public final class ColorSwatchIcon implements Icon {

	/** The size of a swatch in pixels. */
	public static final Dimension SIZE = new Dimension(24, 24);

	/** The color contained in this swatch. */
	private final Color color;

	/** The display dimension of the icon. */
	private final Dimension iconSize;

	/**
	 * Create a ColorSwatchIcon having the specified color.
	 */
	public ColorSwatchIcon(Color color) {
		if (color == null) {
			throw new IllegalArgumentException(message);
		}

		this.color = color;
		this.iconSize = SIZE;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getIconWidth() {
		return iconSize.width;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getIconHeight() {
		return iconSize.height;
	}

	/**
	 * {@inheritDoc}
	 */
	public void paintIcon(Component component, Graphics g, int x, int y) {
		final Color c = g.getColor();
		try {
			g.setColor(color);
			g.fillRect(x, y, iconSize.width, iconSize.height);
		} finally {
			g.setColor(c);
		}
	}

	/** Messages. */
	private static final String message = "";
}
