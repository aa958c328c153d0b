package com.valdador;

/**
 * The stroke of the highlight outlines (CellListener) drawn over an exported map. Its width is the
 * one the program's highlight strokes use (TextNodeRenderer.paintHighlight).
 */
public final class HighlightStroke {

	/**
	 * Highlight outline width; MindMapUI.paintCells draws with it using butt caps and miter joins.
	 */
	public static final float WIDTH = 4.0f;

	private HighlightStroke() {
	}
}
