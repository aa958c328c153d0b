package com.valdador.imindmap.constants;

/**
 * Where the program keeps its own data.
 */
public class AppPaths {
	private AppPaths() {
	}

	/**
	 * Gives the absolute path of the .mindmap folder in the user's home, whether or not the folder
	 * exists yet.
	 */
	public static String getApplicationDataPath() {
		return GeneralConstants.dataDirectory.getAbsolutePath();
	}
}
