package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the map dialog's window cancels it, like its Cancel button.
 */
final class CloseWindowListener extends WindowAdapter {
	final MapDialog owner;

	CloseWindowListener(MapDialog owner) {
		this.owner = owner;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Closing the window takes the same path as clicking that button, through its own
		// listeners.
		owner.firstActionButton.doClick();
	}
}
