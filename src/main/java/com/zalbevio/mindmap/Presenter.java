package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/**
 * Clears the status text of a paused player window once the window is left.
 */
final class Presenter extends WindowAdapter {
	private final IconToggleView view;

	Presenter(IconToggleView view) {
		this.view = view;
	}

	@Override
	public void windowDeactivated(WindowEvent e) {
		// The text is cleared later on the event thread, after the events queued with the
		// deactivation have been handled.
		SwingUtilities.invokeLater(new PausedTextClearer(this));
	}

	static IconToggleView getView(Presenter presenter) {
		return presenter.view;
	}
}
