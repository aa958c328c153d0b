/*
 * Each action opens a new help window owned by the registration dialog and centred on it; no
 * reference to that window is kept here.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the registration dialog's help window.
 */
final class ShowDialogActionListener implements ActionListener {
	final RegistrationDialog owner;

	ShowDialogActionListener(RegistrationDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		DialogWindow helpDialog = new DialogWindow(owner);
		helpDialog.setLocationRelativeTo(owner);
		helpDialog.setVisible(true);
	}
}
