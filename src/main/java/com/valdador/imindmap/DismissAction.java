package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The input dialog's Cancel button (and Escape): result 2, dialog closed.
 */
final class DismissAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final InputDialog owner;

	DismissAction(InputDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The result is set before closing, so the caller reads 2 once the dialog is gone.
		InputDialog.setResult(owner, 2);
		owner.close();
	}
}
