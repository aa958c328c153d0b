package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {
	/**
	 * Construct a new WindowCloseListener
	 * 
	 */
	WindowCloseListener(AnimationClock clock) {
		this.clock = clock;
	}

	/**
	 * Passes the window closing on to the owner
	 * 
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		clock.close();
	}

	final AnimationClock clock;
}
