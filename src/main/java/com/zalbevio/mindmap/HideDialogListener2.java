/*
 * Action listener that hides the about dialog when fired, without disposing of it.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HideDialogListener2 implements ActionListener {
	final AboutDialog dialog;

	/**
	 * Initialise new HideDialogListener2
	 */
	HideDialogListener2(AboutDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Hides the dialog
	 */
	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
	}
}
