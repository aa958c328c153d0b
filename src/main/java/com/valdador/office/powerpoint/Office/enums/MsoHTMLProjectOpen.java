package com.valdador.office.powerpoint.Office.enums;

/**
 * Values are 1 and 2. Zero matches neither view.
 */
public interface MsoHTMLProjectOpen {

	/**
	 * Open project in Source view
	 */
	public final static int msoHTMLProjectOpenSourceView = 1;
	/**
	 * Open project in Text view
	 */
	public final static int msoHTMLProjectOpenTextView = 2;

}
