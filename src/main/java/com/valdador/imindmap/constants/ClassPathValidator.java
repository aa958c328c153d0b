/*
 * Accepts a class-path entry only when it names an existing .jar file whose canonical parent
 * folder equals the folder holding the jar this class was loaded from; any failure yields false.
 */
package com.valdador.imindmap.constants;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Tells whether a class-path entry belongs to the shipped layout: a jar in the folder that holds
 * the program's own jar.
 */
public class ClassPathValidator {
	private ClassPathValidator() {
	}

	public static boolean isAllowed(String path) {
		if (path == null || !path.toLowerCase().endsWith(".jar")) {
			return false;
		}
		File programFolder = getProgramFolder();
		if (programFolder == null) {
			return false;
		}
		try {
			// Canonical form lets differently spelled paths to one folder compare equal.
			File entry = new File(path).getCanonicalFile();
			return entry.isFile() && programFolder.equals(entry.getParentFile());
		} catch (IOException e) {
			return false;
		}
	}

	private static File getProgramFolder() {
		try {
			File own = new File(ClassPathValidator.class.getProtectionDomain().getCodeSource()
					.getLocation().toURI()).getCanonicalFile();
			// When the class is loaded from a class folder instead of a jar, there is no program
			// folder, so every path is rejected.
			if (!own.isFile()) {
				return null;
			}
			return own.getParentFile();
		} catch (URISyntaxException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (SecurityException e) {
			return null;
		} catch (NullPointerException e) {
			return null;
		}
	}
}
