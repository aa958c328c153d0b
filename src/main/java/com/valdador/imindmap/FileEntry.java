/*
 * Wraps a file as a RecentFilesDialog list entry, shown by its file name alone without the
 * directory.
 */
package com.valdador.imindmap;

import java.io.File;

class FileEntry {
	private final File file;

	public FileEntry(final RecentFilesDialog owner, final File file) {
		this.owner = owner;
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	@Override
	public String toString() {
		return file.getName();
	}

	final RecentFilesDialog owner;
}
