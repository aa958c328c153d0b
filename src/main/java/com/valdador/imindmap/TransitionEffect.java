package com.valdador.imindmap;

/**
 * How one slide of a presentation gives way to the next.
 */
public enum TransitionEffect {
	/**
	 * Reordering these changes each constant's ordinal() and the order of values().
	 */
	FADE, WIPE, COVER, UNCOVER
}
