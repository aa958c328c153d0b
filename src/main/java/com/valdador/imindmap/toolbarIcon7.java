package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The choice dialog's Cancel button (and Escape): no choice (-1), dialog closed.
 */
final class toolbarIcon7 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ChoiceDialog owner;

	toolbarIcon7(ChoiceDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Set before closing, so the caller reads -1 when the dialog closes.
		ChoiceDialog.setSelectedIndex(owner, -1);
		owner.close();
	}
}
