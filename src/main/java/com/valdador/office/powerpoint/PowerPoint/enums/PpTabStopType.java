/*
 * Int constants for tab stop alignment: 1 to 4 name left, center, right and decimal, plus -2 for
 * mixed.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpTabStopType
{
	// enum PpTabStopType
	public static final int ppTabStopMixed = -2;
	public static final int ppTabStopLeft = 1;
	public static final int ppTabStopCenter = 2;
	public static final int ppTabStopRight = 3;
	public static final int ppTabStopDecimal = 4;
}
