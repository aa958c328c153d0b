package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.ButtonHost;
import com.valdador.imindmap.MindMapPanel;

import java.io.File;

/**
 * Exports the map of a document as an image in the chosen format, at the map's own size or at the
 * width of its view.
 */
final class ExportImageTask implements Runnable {
	final MindMapDesignerPanel owner;
	private final File file;
	private final int format;
	private final MindMapDesignerPanel holder;
	private final boolean fullSize;

	ExportImageTask(MindMapDesignerPanel owner, File file, int format, MindMapDesignerPanel holder, boolean fullSize) {
		this.owner = owner;
		this.file = file;
		this.format = format;
		this.holder = holder;
		this.fullSize = fullSize;
	}

	public void run() {
		// The view comes from holder, not owner; the two may be different panels.
		MindMapPanel view = holder.mapView;
		// -1 asks for the map's own size; otherwise the view's current width is passed.
		view.exportImageInBackground(file, ButtonHost.getFormatName(format),
				fullSize ? -1 : view.getWidth());
	}
}
