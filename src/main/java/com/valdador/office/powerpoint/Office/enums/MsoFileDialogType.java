package com.valdador.office.powerpoint.Office.enums;

/**
 * Values run 1 to 4. The two picker values differ from Open and SaveAs.
 */
public interface MsoFileDialogType {

	/**
	 * Open dialog box
	 */
	public final static int msoFileDialogOpen = 1;
	/**
	 * Save As dialog box
	 */
	public final static int msoFileDialogSaveAs = 2;
	/**
	 * File picker
	 */
	public final static int msoFileDialogFilePicker = 3;
	/**
	 * Folder picker
	 */
	public final static int msoFileDialogFolderPicker = 4;

}
