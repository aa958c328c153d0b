/*
 * When Escape fires this action, it hides and then disposes the print preview's dialog, which it
 * reaches through PrintPreviewDialog.getDialog.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Closes the print dialog on Escape.
 */
final class EscapeKeyAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final PrintPreviewDialog owner;

	EscapeKeyAction(PrintPreviewDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		PrintPreviewDialog.getDialog(owner).setVisible(false);
		// Disposing after hiding releases the window's resources.
		PrintPreviewDialog.getDialog(owner).dispose();
	}
}
