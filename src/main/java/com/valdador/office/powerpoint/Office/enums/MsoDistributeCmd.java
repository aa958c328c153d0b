/*
 * Int codes for the axis of distribution, 0 for horizontal and 1 for vertical.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoDistributeCmd {

	/**
	 * Distribute horizontally
	 */
	public final static int msoDistributeHorizontally = 0;
	/**
	 * Distribute vertically
	 */
	public final static int msoDistributeVertically = 1;

}
