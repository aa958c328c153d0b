package com.valdador.imindmap;

/**
 * Runs on the event thread when a document export has ended: the main window leaves its export state.
 */
final class ConvertFinishedTask implements Runnable {
	final ConvertTask owner;

	ConvertFinishedTask(ConvertTask owner) {
		this.owner = owner;
	}

	public void run() {
		// Reaches the main window through the preview panel that owns the conversion task.
		PreviewPanel.getDesignerPanel(ConvertTask.getOwner(owner)).getMainWindow().hideOverlay();
	}
}
