/*
 * Int constants for window state: normal 1, minimized 2, maximized 3.
 */
package com.valdador.office.powerpoint.PowerPoint.enums;

public interface PpWindowState
{
	// enum PpWindowState
	public static final int ppWindowNormal = 1;
	public static final int ppWindowMinimized = 2;
	public static final int ppWindowMaximized = 3;
}
