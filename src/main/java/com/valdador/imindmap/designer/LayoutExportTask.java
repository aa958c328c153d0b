package com.valdador.imindmap.designer;

import com.zalbevio.mindmap.LayoutRangeSelector;
import com.zalbevio.mindmap.ProgressDialog;
import com.valdador.imindmap.utils.GeneralUtils;

import java.io.IOException;

/**
 * Writes each layout of the map (each branch of its central topic, see LayoutRangeSelector) as an
 * image of its own into the export folder, and shows the progress.
 */
final class LayoutExportTask extends Thread {
	final MindMapDesignerPanel owner;
	private final LayoutRangeSelector layouts;
	private final ProgressDialog progress;

	LayoutExportTask(MindMapDesignerPanel owner, LayoutRangeSelector layouts, ProgressDialog progress) {
		this.owner = owner;
		this.layouts = layouts;
		this.progress = progress;
	}

	public void run() {
		try {
			// Cancelling stops before the next layout; images already written stay in the folder.
			for (int i = 0; i < layouts.getCount() && !progress.isCancelled(); i++) {
				PageExportTask.write(PageExportTask.render(owner.mapView.graph, layouts.getLayout(i)), owner,
						"-" + (i + 1));
				progress.setValue(i);
			}
		} catch (IOException e) {
			// An IOException stops the remaining layouts.
			GeneralUtils.reportError(e);
		} finally {
			// Runs after success, error or cancel alike.
			progress.finish();
		}
	}
}
