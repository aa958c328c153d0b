/*
 * Used on the OK button of the print preview dialog: it saves the owner's preferences, then hides
 * and releases the dialog.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps the print settings and closes the print dialog.
 */
final class OkButtonListener implements ActionListener {
	final PrintPreviewDialog owner;

	OkButtonListener(PrintPreviewDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.savePreferences();
		// Saving comes first, so it runs while the dialog still exists.
		PrintPreviewDialog.getDialog(owner).setVisible(false);
		PrintPreviewDialog.getDialog(owner).dispose();
	}
}
