package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The map dialog's Escape key: presses its Cancel button.
 */
final class CancelAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final MapDialog owner;

	CancelAction(MapDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Escape runs the first action button's own listeners, so Escape and that button always do
		// the same.
		owner.firstActionButton.doClick();
	}
}
