package com.zalbevio.mindmap;

/**
 * How the image editor's shape tools draw a shape: its outline only, filled, or filled with the
 * background colour inside an outline in the foreground colour.
 */
enum FillStyle {
	HOLLOW, FILLED, FILLED_WITH_BORDER
}
