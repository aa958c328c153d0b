package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the print preview when an action is performed.
 * 
 */
final class RefreshActionListener implements ActionListener {

	final PrintPreviewDialog owner;

	RefreshActionListener(PrintPreviewDialog dialog) {
		this.owner = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		PrintPreviewDialog.showPrintPreview(owner);
	}

}
