package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener3 extends WindowAdapter {
	final DiagramPanel window;
	WindowCloseListener3(DiagramPanel x) {
		window = x;
	}
	/**
	 * Closes the panel when its window is closing.
	 */
	@Override
	public void windowClosing(
			@SuppressWarnings("unused") WindowEvent we) {
		window.close();
	}

}
