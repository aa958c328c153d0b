/*
 * Int constants for the unit that text animates by: paragraph 0, word 1, character 2, mixed -2.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpTextUnitEffect
{
	// enum PpTextUnitEffect
	public static final int ppAnimateUnitMixed = -2;
	public static final int ppAnimateByParagraph = 0;
	public static final int ppAnimateByWord = 1;
	public static final int ppAnimateByCharacter = 2;
}
