/*
 * Int constants naming sound formats, with 0 for none, 1 to 3 for formats and a separate -2 mixed
 * value.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpSoundFormatType
{
	// enum PpSoundFormatType
	public static final int ppSoundFormatMixed = -2;
	public static final int ppSoundFormatNone = 0;
	public static final int ppSoundFormatWAV = 1;
	public static final int ppSoundFormatMIDI = 2;
	public static final int ppSoundFormatCDAudio = 3;
}
