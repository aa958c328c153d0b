package com.zalbevio.mindmap;

import java.awt.Cursor;

/**
 * The edge or corner a resizable item is dragged at.
 */
enum ResizeDirection {
	EAST, SOUTH, SOUTH_EAST;

	static Cursor getCursor(ResizeDirection direction) {
		switch (direction) {
		case EAST:
			return Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
		case SOUTH:
			return Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
		// SOUTH_EAST, the only constant left, gets the diagonal cursor.
		default:
			return Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
		}
	}
}
