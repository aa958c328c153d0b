package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Renders the map into an image of the given width (-1: its own size) and writes it in the given
 * format on its own thread; the main window is refreshed when it is done.
 */
final class ImageExportTask implements Runnable {
	final MindMapPanel owner;
	private final int width;
	private final File file;
	private final String format;
	private final IMindMapMainFrame frame;

	ImageExportTask(MindMapPanel owner, int width, File file, String format, IMindMapMainFrame frame) {
		this.owner = owner;
		this.width = width;
		this.file = file;
		this.format = format;
		this.frame = frame;
	}

	public void run() {
		try {
			owner.writeImage(file, format, owner.renderImage(true, width));
		} finally {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame.hideOverlay();
				}
			});
		}
	}
}
