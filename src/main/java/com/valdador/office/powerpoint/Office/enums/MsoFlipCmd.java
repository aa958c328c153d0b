/*
 * Int codes for the axis of a flip, 0 for horizontal and 1 for vertical.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFlipCmd {

	/**
	 * Horizontal flip
	 */
	public final static int msoFlipHorizontal = 0;
	/**
	 * Vertical flip
	 */
	public final static int msoFlipVertical = 1;

}
