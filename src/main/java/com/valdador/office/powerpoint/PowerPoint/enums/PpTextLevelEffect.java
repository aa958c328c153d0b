/*
 * Int constants for animating text by outline level; 0 means none, and 1 to 5 each name one level.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpTextLevelEffect
{
	// enum PpTextLevelEffect
	public static final int ppAnimateLevelMixed = -2;
	public static final int ppAnimateLevelNone = 0;
	public static final int ppAnimateByFirstLevel = 1;
	public static final int ppAnimateBySecondLevel = 2;
	public static final int ppAnimateByThirdLevel = 3;
	public static final int ppAnimateByFourthLevel = 4;
	public static final int ppAnimateByFifthLevel = 5;
	/**
	 * Jumps to 16 rather than 6, so the values do not form a contiguous range.
	 */
	public static final int ppAnimateByAllLevels = 16;
}
