package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.PageRangeSelector;
import com.zalbevio.mindmap.ProgressDialog;
import com.valdador.MindMapUI;
import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.jgraph.JGraph;

/**
 * Writes each page of the map (see PageRangeSelector), the page's topic with its branch, as an
 * image of its own into the export folder, named after the map and numbered, and shows the progress.
 */
final class PageExportTask extends Thread {
	final MindMapDesignerPanel owner;
	private final PageRangeSelector pages;
	private final ProgressDialog progress;

	PageExportTask(MindMapDesignerPanel owner, PageRangeSelector pages, ProgressDialog progress) {
		this.owner = owner;
		this.pages = pages;
		this.progress = progress;
	}

	public void run() {
		try {
			// Cancelling is checked before each page. A page already being written is finished,
			// and the pages after it are skipped.
			for (int i = 0; i < pages.getCount() && !progress.isCancelled(); i++) {
				// Pages are numbered from 1 in the file name. A map whose sanitized title is Plan
				// gives Plan-1.png, Plan-2.png and so on.
				write(render(owner.mapView.graph, pages.getPage(i)), owner, "-" + (i + 1));
				// Set after the write, so the value is the index of the last page on disk.
				progress.setValue(i);
			}
		} catch (IOException e) {
			// The first failed write stops the remaining pages.
			GeneralUtils.reportError(e);
		} finally {
			// Runs on success, cancel and failure alike, so the dialog is always closed out.
			progress.finish();
		}
	}

	/** The topic and its branch, drawn as the map shows them, with a small margin. */
	static BufferedImage render(JGraph graph, Topic topic) {
		List<Topic> topics = topic.getAllTopics();
		Rectangle2D bounds = graph.getCellBounds(GeneralUtils.findCells(graph, topics.toArray()));
		// With no cell bounds, the image is just the 20 x 20 margin in the background colour.
		if (bounds == null) {
			bounds = new Rectangle2D.Double();
		}
		// Adds 10 px on each side. For bounds 100.3 x 40 the image is 121 x 60.
		BufferedImage image = new BufferedImage((int) Math.ceil(bounds.getWidth()) + 20,
				(int) Math.ceil(bounds.getHeight()) + 20, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(graph.getBackground());
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		// Moves the top-left of the branch to (10, 10). The whole graph is painted, but only the
		// part in the image is kept.
		g.translate(10 - bounds.getX(), 10 - bounds.getY());
		((MindMapUI) graph.getUI()).paintGraph(g);
		g.dispose();
		return image;
	}

	/** The images one below the other. */
	static BufferedImage combine(List<BufferedImage> images, JGraph graph) {
		// Starting at 1 keeps an empty list from making a 0-sized image, which BufferedImage
		// rejects. It also adds one spare background row at the bottom: images of 50x30 and 80x40
		// give 80x71.
		int width = 1;
		int height = 1;
		for (int i = 0; i < images.size(); i++) {
			width = Math.max(width, images.get(i).getWidth());
			height += images.get(i).getHeight();
		}
		BufferedImage combined = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = combined.createGraphics();
		g.setColor(graph.getBackground());
		g.fillRect(0, 0, width, height);
		int y = 0;
		for (int i = 0; i < images.size(); i++) {
			g.drawImage(images.get(i), 0, y, null);
			y += images.get(i).getHeight();
		}
		g.dispose();
		return combined;
	}

	/** Writes the image into the export folder under the map's name with the suffix. */
	static void write(BufferedImage image, MindMapDesignerPanel holder, String suffix) throws IOException {
		String name = GeneralUtils.sanitizeFileName(holder.getMindMap().getTitle());
		// Always written as PNG, and a file of the same name in the export folder is replaced.
		ImageIO.write(image, "png", new File(GeneralSettings.getExportDirectory(), name + suffix + ".png"));
	}
}
