package com.valdador.imindmap;

import javax.swing.SwingUtilities;

/**
 * Refreshes the topics shown by a timeline panel on the event thread.
 */
class LibraryLoader implements Runnable {

	private final MindMapPanel2 panel;

	LibraryLoader(MindMapPanel2 panel) {
		this.panel = panel;
	}

	/**
	 * run may be called on any thread, so the refresh itself is queued for the event thread.
	 */
	public void run() {
		SwingUtilities.invokeLater(new LibraryListRefresher(this));
	}

	/**
	 * Lets the refresher reach the panel, which is private to this class.
	 */
	static MindMapPanel2 getPanel(LibraryLoader loader) {
		return loader.panel;
	}
}
