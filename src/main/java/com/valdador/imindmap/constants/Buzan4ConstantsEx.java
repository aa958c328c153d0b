package com.valdador.imindmap.constants;

import java.io.File;

/**
 * The map shown at start; its file name is hidden in this copy and stays empty.
 */
public class Buzan4ConstantsEx {
	/**
	 * Resolved against the data folder, so it follows the user's home folder.
	 */
	public static final File START_FILE = new File(GeneralConstants.dataDirectory, "");

	private Buzan4ConstantsEx() {
	}
}
