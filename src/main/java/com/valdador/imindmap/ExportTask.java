package com.valdador.imindmap;

import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

/**
 * Writes the outline shown in the preview panel as an image of the given size, in the format of the
 * file's suffix (PNG where it names none the image writers know): the outline at its own size, or
 * scaled down to fit the size; with preview set, the image is opened when it is written.
 */
final class ExportTask implements Runnable {
	/**
	 * The panel whose editor pane is drawn and whose designer panel's window gets its overlay
	 * hidden.
	 */
	final PreviewPanel owner;
	private final int width;
	private final int height;
	private final File file;
	private final boolean fit;
	private final boolean preview;
	private final PreviewPanel panel;

	ExportTask(PreviewPanel owner, int width, int height, File file, boolean fit, boolean preview,
			PreviewPanel panel) {
		this.owner = owner;
		this.width = width;
		this.height = height;
		this.file = file;
		this.fit = fit;
		this.preview = preview;
		this.panel = panel;
	}

	public void run() {
		panel.setExporting(true);
		try {
			JEditorPane pane = PreviewPanel.getEditorPane(owner);
			// The width is set first with a height of 1, so the preferred height read next is the
			// height of the text wrapped at this width.
			pane.setSize(width, 1);
			Dimension size = pane.getPreferredSize();
			pane.setSize(width, size.height);
			// TYPE_INT_RGB has no alpha, so the background fill below makes every pixel opaque.
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(pane.getBackground());
			g.fillRect(0, 0, width, height);
			if (fit && size.height > height) {
				// Example: an outline 2000 high in an image 1000 high gives scale 0.5; for width
				// 800 the shift is (800 - 400) / 2 = 200, which centres the narrowed outline.
				double scale = (double) height / size.height;
				g.translate((width - width * scale) / 2, 0);
				g.scale(scale, scale);
			}
			pane.printAll(g);
			g.dispose();
			String name = file.getName();
			// With no dot, lastIndexOf gives -1 and the whole name is taken as the format.
			String format = name.substring(name.lastIndexOf('.') + 1);
			// A false result means no writer knows the format; PNG is then written to the same
			// file whatever its suffix.
			if (!ImageIO.write(image, format, file)) {
				ImageIO.write(image, "png", file);
			}
			if (preview) {
				GeneralUtils.openFile(file);
			}
		} catch (IOException e) {
			GeneralUtils.reportError(e);
		} finally {
			// Runs on failure too; the overlay is hidden on the event thread.
			panel.setExporting(false);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					PreviewPanel.getDesignerPanel(owner).getMainWindow().hideOverlay();
				}
			});
		}
	}
}
