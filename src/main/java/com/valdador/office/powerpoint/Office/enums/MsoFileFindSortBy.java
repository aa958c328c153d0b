/*
 * Int codes 1 to 7 for the field that file-find results are sorted on, covering author and saver
 * names, creation and save dates, file name, size and title.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFileFindSortBy {

	public final static int msoFileFindSortbyAuthor = 1;
	public final static int msoFileFindSortbyDateCreated = 2;
	public final static int msoFileFindSortbyLastSavedBy = 3;
	public final static int msoFileFindSortbyDateSaved = 4;
	public final static int msoFileFindSortbyFileName = 5;
	public final static int msoFileFindSortbySize = 6;
	public final static int msoFileFindSortbyTitle = 7;

}
