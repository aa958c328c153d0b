package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The recent files dialog's Open button (and a double click in the list): result 1, so that the
 * selected file is the dialog's answer, dialog closed.
 */
final class fontChangeListener extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final RecentFilesDialog owner;

	fontChangeListener(RecentFilesDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The result is set before the dialog is hidden, so the answer is already 1 when it
		// closes.
		RecentFilesDialog.setResult(owner, 1);
		RecentFilesDialog.hideDialog(owner);
	}
}
