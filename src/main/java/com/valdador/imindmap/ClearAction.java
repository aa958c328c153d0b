package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The recent files dialog's left-hand button: empties the list of recent files, result 3, no file,
 * dialog closed.
 */
final class ClearAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final RecentFilesDialog owner;

	ClearAction(RecentFilesDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		RecentFilesDialog.getFrame(owner).getLicenseInfo().clearRecentFiles();
		// The recent files menu is rebuilt from the cleared list before the dialog closes with
		// result 3.
		RecentFilesDialog.getFrame(owner).menuFactory.populateRecentFiles();
		RecentFilesDialog.setResult(owner, 3);
		RecentFilesDialog.hideDialog(owner);
	}
}
