package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The input dialog's third button, enabled while there is text: result 3, dialog closed; the
 * caller reads the text.
 */
final class ApplyInputAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final InputDialog owner;

	ApplyInputAction(InputDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The result is set before closing, so a caller reading it after the dialog closes sees 3.
		InputDialog.setResult(owner, 3);
		owner.close();
	}
}
