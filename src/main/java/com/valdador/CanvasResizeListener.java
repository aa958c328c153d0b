/*
 * Passes every resize of the listened-to component straight on to the graph panel's handleResize
 * method.
 */
package com.valdador;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class CanvasResizeListener extends ComponentAdapter {
	final GraphPanel canvas;

	CanvasResizeListener(final GraphPanel canvas) {
		super();
		this.canvas = canvas;
	}

	@Override
	public void componentResized(final ComponentEvent e) {
		this.canvas.handleResize();
	}
}
