package com.valdador.imindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.image.RenderedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Renders the map into an image of the given width (-1: its own size) on the event thread, whose
 * cell renderers it shares with the window's paint, and writes it in the given format on its own
 * thread; the main window is refreshed when it is done.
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
			// A one-element array carries the image out, as the inner class can only use final
			// locals.
			final RenderedImage[] image = new RenderedImage[1];
			// Blocks until rendering is done; this task must therefore run off the event thread.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					image[0] = owner.renderImage(true, width);
				}
			});
			owner.writeImage(file, format, image[0]);
		} catch (InterruptedException e) {
			// The interrupt flag is set again so that callers further up still see it.
			Thread.currentThread().interrupt();
		} catch (InvocationTargetException e) {
			// The cause is the exception the rendering threw.
			GeneralUtils.reportError(e.getCause());
		} finally {
			// Reached on every outcome, so the overlay is always hidden.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame.hideOverlay();
				}
			});
		}
	}
}
