package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The recent files dialog's left-hand button: result 3, no file, dialog closed, so that the
 * caller goes on to its own open dialog.
 */
final class ClearAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final RecentFilesDialog owner;

	ClearAction(RecentFilesDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		RecentFilesDialog.setResult(owner, 3);
		RecentFilesDialog.hideDialog(owner);
	}
}
