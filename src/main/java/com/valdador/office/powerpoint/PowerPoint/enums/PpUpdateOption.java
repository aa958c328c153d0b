/*
 * Int constants for update mode: manual 1, automatic 2, and -2 for mixed.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpUpdateOption
{
	// enum PpUpdateOption
	public static final int ppUpdateOptionMixed = -2;
	public static final int ppUpdateOptionManual = 1;
	public static final int ppUpdateOptionAutomatic = 2;
}
