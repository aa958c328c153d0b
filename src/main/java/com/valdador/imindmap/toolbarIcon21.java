package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The options dialog's backup timer check box: the minutes can be edited while it is ticked.
 */
final class toolbarIcon21 extends AbstractAction {
	private static final long serialVersionUID = 1L;

	final ViewController2 owner;

	toolbarIcon21(ViewController2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The minutes field follows the check box: editable only while it is ticked.
		ViewController2.getBackupMinutesField(owner).setEnabled(
				ViewController2.getTimerBox(owner).isSelected());
	}
}
