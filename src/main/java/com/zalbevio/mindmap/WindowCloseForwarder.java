/*
 * Turns a window-close request into a click on the dialog's close button, so closing the window
 * runs that button's action listeners exactly as a click would.
 */
package com.zalbevio.mindmap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseForwarder extends WindowAdapter {
	final DialogWindow dialog;

	WindowCloseForwarder(DialogWindow dialogWindow) {
		dialog = dialogWindow;
	}

	public void windowClosing(WindowEvent windowevent) {
		DialogWindow.getCloseButton(dialog).doClick();
		super.windowClosing(windowevent);
	}
}
