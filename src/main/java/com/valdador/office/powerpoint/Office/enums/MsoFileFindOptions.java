/*
 * Three int codes, 1 to 3, for the file-find options new, add and within.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFileFindOptions {

	public final static int msoOptionsNew = 1;
	public final static int msoOptionsAdd = 2;
	public final static int msoOptionsWithin = 3;

}
