package com.valdador.imindmap;

/**
 * How a topic enters its slide in a presentation.
 */
public enum EntranceEffect {
	/**
	 * Reordering these changes ordinal() and the order of values().
	 */
	ZOOM, ENTER_FROM_LEFT, BOX_OUT, SPIRAL
}
