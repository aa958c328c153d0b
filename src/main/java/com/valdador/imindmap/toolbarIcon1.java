package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The recent files dialog's Cancel button (and Escape): result 0, no file, dialog closed.
 */
final class toolbarIcon1 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final RecentFilesDialog owner;

	toolbarIcon1(RecentFilesDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Set before hiding, so the caller sees 0 once the modal wait ends.
		RecentFilesDialog.setResult(owner, 0);
		RecentFilesDialog.hideDialog(owner);
	}
}
