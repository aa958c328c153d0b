package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.MpxExporter;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Writes the timeline of a document as an MPX project file on its own thread; the main window is
 * refreshed when it is done.
 */
final class ExportTask implements Runnable {
	final MindMapDesignerPanel owner;
	private final File file;

	ExportTask(MindMapDesignerPanel owner, File file) {
		this.owner = owner;
		this.file = file;
	}

	public void run() {
		try {
			new MpxExporter(file.getAbsolutePath(), owner.timelineView);
		} finally {
			// In finally, so the overlay is hidden even when the export throws; invokeLater runs
			// that Swing call on the event thread.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					owner.getMainWindow().hideOverlay();
				}
			});
		}
	}
}
