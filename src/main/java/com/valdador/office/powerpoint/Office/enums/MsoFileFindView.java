/*
 * Three int codes, 1 to 3, for file-find views: file info, preview or summary.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFileFindView {

	public final static int msoViewFileInfo = 1;
	public final static int msoViewPreview = 2;
	public final static int msoViewSummaryInfo = 3;

}
