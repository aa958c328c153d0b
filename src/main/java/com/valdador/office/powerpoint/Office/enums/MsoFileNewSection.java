package com.valdador.office.powerpoint.Office.enums;

/**
 * Sections run 0 to 4, and msoOpenDocument takes 0. BottomSection (4) is a position, not an
 * action.
 */
public interface MsoFileNewSection {

	/**
	 * Open a document
	 */
	public final static int msoOpenDocument = 0;
	/**
	 * Create a new document
	 */
	public final static int msoNew = 1;
	/**
	 * Create a new document from an existing file
	 */
	public final static int msoNewfromExistingFile = 2;
	/**
	 * Create a new document from a template
	 */
	public final static int msoNewfromTemplate = 3;
	/**
	 * Bottom section
	 */
	public final static int msoBottomSection = 4;

}
