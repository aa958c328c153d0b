package com.zalbevio.mindmap;

import com.valdador.imindmap.MindMapPanel;

/**
 * The glass pane laid over a map on which a rectangle is dragged out; it hides itself when the
 * mouse is released.
 */
public class OverlayPane extends SelectionOverlay {

	private static final long serialVersionUID = 1L;

	public OverlayPane(MindMapPanel view) {
		// A single handler takes both button and motion events, since dragging out the rectangle
		// needs both.
		SelectionDragHandler handler = new SelectionDragHandler(this, this, view);
		addMouseListener(handler);
		addMouseMotionListener(handler);
	}

	/** Whether the pane is showing. */
	public boolean isActive() {
		return isVisible();
	}
}
