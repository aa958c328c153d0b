/*
 * Enables the dialog's open action while the file list has a selected entry. It disables the
 * action once the selection is cleared, when getSelectedIndex returns -1.
 */
package com.valdador.imindmap;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnableListener implements ListSelectionListener {
	final RecentFilesDialog owner;

	SelectionEnableListener (RecentFilesDialog owner) {
		this.owner = owner;
	}
	
	public void valueChanged(ListSelectionEvent lse) {
		if (RecentFilesDialog.getFileList(owner).getSelectedIndex() > -1) {
			RecentFilesDialog.getOpenAction(owner).setEnabled(true);
		} else {
			RecentFilesDialog.getOpenAction(owner).setEnabled(false);
		}
	}
}
