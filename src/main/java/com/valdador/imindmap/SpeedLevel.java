package com.valdador.imindmap;

/**
 * How fast the slides of a presentation change.
 */
public enum SpeedLevel {
	/**
	 * SLOW comes first, so compareTo ranks it below MEDIUM.
	 */
	SLOW, MEDIUM
}
