package com.zalbevio.mindmap;

/**
 * The brush of the image editor's freehand tools: its shape and its width, the distance in pixels
 * from the brush's centre to its edge.
 */
enum BrushStyle {
	SMALL_SQUARE(1), MEDIUM_SQUARE(3), LARGE_SQUARE(5), SMALL_CIRCLE(1), MEDIUM_CIRCLE(3), LARGE_CIRCLE(5);

	final int width;

	private BrushStyle(int width) {
		this.width = width;
	}
}
