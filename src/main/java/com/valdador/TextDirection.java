package com.valdador;

/**
 * The direction in which a run of text is laid out.
 */
public enum TextDirection {
	/**
	 * Only these two; there is no value for mixed direction.
	 */
	LEFT_TO_RIGHT, RIGHT_TO_LEFT
}
