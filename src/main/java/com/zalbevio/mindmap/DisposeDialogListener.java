package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisposeDialogListener implements ActionListener {
	final InfoDialog dialog;

	/**
	 * Construct a new DisposeDialogListener
	 * 
	 */
	DisposeDialogListener(InfoDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Hides the dialog and disposes of it
	 */
	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
		dialog.dispose();
	}
}
