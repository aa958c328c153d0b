package com.valdador.office.powerpoint.Office.enums;

/**
 * Get is 0 and Post is 1, so a default int selects Get.
 */
public interface MsoExtraInfoMethod {

	/**
	 * Host generated GET request
	 */
	public final static int msoMethodGet = 0;
	/**
	 * Host generated POST request
	 */
	public final static int msoMethodPost = 1;

}
