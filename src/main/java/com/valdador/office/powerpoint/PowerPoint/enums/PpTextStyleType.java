/*
 * Int constants 1 to 3 naming the default, title and body text styles.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpTextStyleType
{
	// enum PpTextStyleType
	public static final int ppDefaultStyle = 1;
	public static final int ppTitleStyle = 2;
	public static final int ppBodyStyle = 3;
}
