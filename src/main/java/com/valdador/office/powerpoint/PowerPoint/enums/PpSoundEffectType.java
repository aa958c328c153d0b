/*
 * Int constants for a sound effect setting: 0 to 2 name the choices, and -2 stands apart.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpSoundEffectType
{
	// enum PpSoundEffectType
	public static final int ppSoundEffectsMixed = -2;
	public static final int ppSoundNone = 0;
	public static final int ppSoundStopPrevious = 1;
	public static final int ppSoundFile = 2;
}
