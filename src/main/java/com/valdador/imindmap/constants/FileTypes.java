package com.valdador.imindmap.constants;

import java.io.File;

/**
 * The default place of map files: the folder of the user's maps.
 */
public class FileTypes {
	/**
	 * This is the same File object as USER_DIRECTORY: the user folder inside the data folder.
	 */
	public static final File DEFAULT = GeneralConstants.USER_DIRECTORY;

	private FileTypes() {
	}
}
