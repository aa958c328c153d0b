package com.valdador.imindmap;

import javax.swing.AbstractButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The connector colour button of the settings dialog is enabled while its "own colour" choice
 * is selected.
 */
final class SizeChangeListener implements ChangeListener {
	final ViewController2 owner;

	SizeChangeListener(ViewController2 owner) {
		this.owner = owner;
	}

	public void stateChanged(ChangeEvent e) {
		// The source must be a button; this runs on every change event it fires.
		ViewController2.getConnectorColorButton(owner)
				.setEnabled(((AbstractButton) e.getSource()).isSelected());
	}
}
