package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.LayoutRangeSelector;
import com.zalbevio.mindmap.ProgressDialog;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes all layouts of the map, one below the other, as one image into the export folder, and
 * shows the progress; nothing is written when it is cancelled.
 */
final class CombinedLayoutExportTask extends Thread {
	final MindMapDesignerPanel owner;
	private final LayoutRangeSelector layouts;
	private final ProgressDialog progress;

	CombinedLayoutExportTask(MindMapDesignerPanel owner, LayoutRangeSelector layouts, ProgressDialog progress) {
		this.owner = owner;
		this.layouts = layouts;
		this.progress = progress;
	}

	public void run() {
		try {
			List<BufferedImage> images = new ArrayList<BufferedImage>();
			// The cancel check runs before each render, so a cancel stops the loop at the next
			// layout.
			for (int i = 0; i < layouts.getCount() && !progress.isCancelled(); i++) {
				images.add(PageExportTask.render(owner.mapView.graph, layouts.getLayout(i)));
				// Reports the index just finished, so the last value set is one less than the
				// count.
				progress.setValue(i);
			}
			// Images already rendered are dropped on cancel, since nothing is written.
			if (!progress.isCancelled()) {
				PageExportTask.write(PageExportTask.combine(images, owner.mapView.graph), owner, "");
			}
		} catch (IOException e) {
			GeneralUtils.reportError(e);
		} finally {
			// Runs after success, an IOException or a cancel, so the dialog always finishes.
			progress.finish();
		}
	}
}
