package com.zalbevio.mindmap;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A handle at the right edge, the bottom edge or the bottom right corner of the image editor's canvas:
 * dragging it resizes the image.
 */
final class ResizableItem extends JComponent {

	private static final long serialVersionUID = 1L;

	private final StrokeStyles target;

	private final ResizeDirection direction;

	ResizableItem(StrokeStyles target, ResizeDirection direction) {
		this.target = target;
		this.direction = direction;
		// One handler takes both the button and the motion events of the handle.
		ResizeMouseHandler handler = new ResizeMouseHandler(this);
		addMouseListener(handler);
		addMouseMotionListener(handler);
	}

	static ResizeDirection getDirection(ResizableItem item) {
		return item.direction;
	}

	static StrokeStyles getTarget(ResizableItem item) {
		return item.target;
	}

	@Override
	protected void paintComponent(Graphics g) {
		// The whole handle is a solid square.
		g.setColor(Color.DARK_GRAY);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
