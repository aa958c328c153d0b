package com.valdador.office.powerpoint.Office.enums;

/**
 * Edit is 0, so a default int selects editing, not opening.
 */
public interface MsoFileNewAction {

	/**
	 * Check out or edit the selected file.
	 */
	public final static int msoEditFile = 0;
	/**
	 * Create a new document based on the selected file.
	 */
	public final static int msoCreateNewFile = 1;
	/**
	 * Open the selected file.
	 */
	public final static int msoOpenFile = 2;

}
