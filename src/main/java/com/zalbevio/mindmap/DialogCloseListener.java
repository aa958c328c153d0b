/*
 * Records result 1 and applies the changes before hiding the dialog, so the stored result is
 * already set when the dialog goes away.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stores the result and hides the dialog.
 */
final class DialogCloseListener implements ActionListener {
	final ButtonHost dialog;

	DialogCloseListener(ButtonHost dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		ButtonHost.setResult(dialog, 1);
		ButtonHost.applyChanges(dialog);
		dialog.setVisible(false);

	}
}
