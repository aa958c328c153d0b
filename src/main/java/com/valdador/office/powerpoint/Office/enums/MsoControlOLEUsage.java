package com.valdador.office.powerpoint.Office.enums;

/**
 * Values 0 to 3 behave as two bit flags: 1 allows activation, 2 allows drag/drop, and Both (3) is
 * 1 | 2. Neither (0) has no bits set.
 */
public interface MsoControlOLEUsage {

	/**
	 * Control cannot be activated or used for drag/drop operations
	 */
	public final static int msoControlOLEUsageNeither = 0;
	/**
	 * Control can be activated but not used for drag/drop operations
	 */
	public final static int msoControlOLEUsageServer = 1;
	/**
	 * Control can be used for drag/drop operations but not activated
	 */
	public final static int msoControlOLEUsageClient = 2;
	/**
	 * Control can be activated and can be used for drag/drop operations
	 */
	public final static int msoControlOLEUsageBoth = 3;

}
