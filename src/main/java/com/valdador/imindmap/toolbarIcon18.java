package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * The options dialog's OK button: saves the settings and closes the dialog, or shows what is
 * wrong with the input and keeps it open.
 */
final class toolbarIcon18 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon18(ViewController2 owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// saveSettings must not return null. An empty or blank message means the settings were
		// saved.
		String message = ViewController2.saveSettings(owner);
		if (message.trim().length() == 0) {
			ViewController2.closeDialog(owner);
		} else {
			// The dialog stays open so the input can be corrected.
			JOptionPane.showMessageDialog(owner, message, owner.getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}
}
