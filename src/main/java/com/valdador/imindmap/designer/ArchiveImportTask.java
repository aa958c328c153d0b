/*
 * Runs as a background job that walks the archive's entries, writes each file under the given
 * folder and remembers the first written file the map filter accepts. It then hands that file to
 * the Swing event thread to open in the target frame, or hides that frame's overlay when none was
 * found.
 */
package com.valdador.imindmap.designer;

import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.utils.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.SwingUtilities;

/**
 * Opens a map from an archive: unpacks the archive into the temporary folder and opens the first
 * map file found in it in a new document.
 */
class ArchiveImportTask implements Runnable {
	final IMindMapMainFrame mainFrame;
	private final IMindMapMainFrame targetFrame;
	private final File archive;
	private final File directory;

	ArchiveImportTask(IMindMapMainFrame mainFrame, IMindMapMainFrame targetFrame, File archive,
			File directory) {
		this.mainFrame = mainFrame;
		this.targetFrame = targetFrame;
		this.archive = archive;
		this.directory = directory;
	}

	public void run() {
		File mapFile = null;
		try {
			ZipFile zip = new ZipFile(archive);
			try {
				Enumeration<? extends ZipEntry> entries = zip.entries();
				// The trailing separator stops the prefix test below from accepting sibling
				// folders whose names only begin with the same text.
				String base = directory.getCanonicalPath() + File.separator;
				while (entries.hasMoreElements()) {
					ZipEntry entry = entries.nextElement();
					File target = new File(directory, entry.getName());
					// Entries whose resolved path leaves the folder, such as a name starting with
					// ../, are skipped.
					if (!target.getCanonicalPath().startsWith(base)) {
						continue;
					}
					if (entry.isDirectory()) {
						target.mkdirs();
						continue;
					}
					// Parent folders are made first, because an archive may hold a file without an
					// entry for its folder.
					target.getParentFile().mkdirs();
					InputStream in = zip.getInputStream(entry);
					OutputStream out = new FileOutputStream(target);
					try {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) > 0) {
							out.write(buffer, 0, n);
						}
					} finally {
						out.close();
						in.close();
					}
					// Only the first match is kept, and later map files are still unpacked.
					if (mapFile == null && GeneralConstants.MAP_FILE_FILTER.accept(target)) {
						mapFile = target;
					}
				}
			} finally {
				zip.close();
			}
		} catch (IOException e) {
			GeneralUtils.reportError(e);
		}
		// Copied to a final local so that the event-thread runnable can read it.
		final File found = mapFile;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (found != null) {
					targetFrame.openFile(found, false, false);
				} else {
					targetFrame.hideOverlay();
				}
			}
		});
	}
}
