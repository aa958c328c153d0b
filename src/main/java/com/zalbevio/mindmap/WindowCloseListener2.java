package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the registration dialog's window leaves the registration unsent.
 */
final class WindowCloseListener2 extends WindowAdapter {
	final RegistrationDialog owner;

	WindowCloseListener2(RegistrationDialog owner) {
		this.owner = owner;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Only hides and disposes the dialog. No SubmitRunnable is started, so nothing is sent.
		owner.setVisible(false);
		owner.dispose();
	}
}
