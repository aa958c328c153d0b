package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The options dialog's Cancel button: closes the dialog without saving.
 */
final class toolbarIcon19 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon19(ViewController2 owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Closes without calling saveSettings, so nothing entered is kept.
		ViewController2.closeDialog(owner);
	}
}
