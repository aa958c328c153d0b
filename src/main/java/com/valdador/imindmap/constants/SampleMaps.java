package com.valdador.imindmap.constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The sample maps that ship with the program: the files of its samples folder. The folder's
 * name is hidden in this copy, so it stays empty.
 */
public class SampleMaps {

	private static final File SAMPLES_FOLDER = new File("");

	private SampleMaps() {
	}

	/** The sample map files; none when the folder is not there. */
	public static File[] list() {
		List<File> samples = new ArrayList<File>();
		// listFiles gives null when the folder is missing or cannot be read; the result is then an
		// empty array.
		File[] files = SAMPLES_FOLDER.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				// Subfolders are left out; only plain files count as samples.
				if (files[i].isFile()) {
					samples.add(files[i]);
				}
			}
		}
		return samples.toArray(new File[samples.size()]);
	}
}
