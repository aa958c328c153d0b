/*
 * Int constants for transition speed, ordered slow 1, medium 2, fast 3, with -2 kept for mixed.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpTransitionSpeed
{
	// enum PpTransitionSpeed
	public static final int ppTransitionSpeedMixed = -2;
	public static final int ppTransitionSpeedSlow = 1;
	public static final int ppTransitionSpeedMedium = 2;
	public static final int ppTransitionSpeedFast = 3;
}
