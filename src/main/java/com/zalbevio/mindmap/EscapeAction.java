package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The info dialog's Escape key: presses its OK button.
 */
final class EscapeAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final InfoDialog owner;

	EscapeAction(InfoDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// doClick runs the OK button's listeners, so Escape does exactly what OK does.
		InfoDialog.getOkButton(owner).doClick();
	}
}
