package com.valdador.imindmap;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnableListener implements ListSelectionListener {
	final RecentFilesDialog owner;

	SelectionEnableListener (RecentFilesDialog owner) {
		this.owner = owner;
	}
	
	public void valueChanged(ListSelectionEvent lse) {
		if (owner.getFileList().getSelectedIndex() > -1) {
			owner.getOpenAction().setEnabled(true);
		} else {
			owner.getOpenAction().setEnabled(false);
		}
	}
}
