/*
 * Two int codes for listing found files by name or by title.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFileFindListBy {

	public final static int msoListbyName = 1;
	public final static int msoListbyTitle = 2;

}
