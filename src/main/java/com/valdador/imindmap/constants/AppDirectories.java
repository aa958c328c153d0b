/*
 * Exposes the shared data folder through a class that cannot be instantiated.
 */
package com.valdador.imindmap.constants;

import java.io.File;

/**
 * The program's own folders.
 */
public class AppDirectories {
	public static final File dataDirectory = GeneralConstants.dataDirectory;

	private AppDirectories() {
	}
}
