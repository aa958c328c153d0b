package com.zalbevio.mindmap;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Stroke;
import java.awt.image.WritableRaster;

public abstract class AbstractPainter {
	/**
	 * The name of this painter.
	 */
	private final String name;


	/**
	 * The background colour of the graphics context at the time this painter was constructed.
	 */
	protected final Color background;

	/**
	 * The foreground colour of the graphics context at the time this painter was constructed.
	 */
	protected final Color foreground;

	/**
	 * The stroke of the graphics context at the time this painter was constructed.
	 */
	protected final Stroke stroke;

	private static final String[] messages;
	static {
		messages = new String[] {
			"".intern(),
			"".intern()
		};
	}

	/**
	 * Constructs the object with the specified {@linkplain #name} and remembers
	 * the colours and stroke of the given graphics context.
	 * 
	 * @param g the graphics context whose attributes the new object must remember
	 * @param name the name of this painter
	 */
	protected AbstractPainter(final Graphics2D g, final String name) {
		if (g == null) {
			throw new IllegalArgumentException(messages[0]);
		} else if (name == null) {
			throw new IllegalArgumentException(messages[1]);
		} else {
			this.foreground = g.getColor();
			this.background = g.getBackground();
			this.stroke = g.getStroke();
			this.name = name;
		}
	}

	/**
	 * @return the name of the painting operation
	 */
	protected String getName() {
		return name;
	}

	/**
	 * Performs the painting operation.
	 */
	protected abstract void paint(Image theLayer, Graphics2D paintBuffer, WritableRaster selection);
}
