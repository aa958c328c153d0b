package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the result of the dialog and disposes it.
 */
final class CloseDialogListener3 implements ActionListener {

	final CloseableDialog owner;

	/**
	 * Constructor
	 * @param owner
	 */
	CloseDialogListener3(CloseableDialog owner) {
		this.owner = owner;
	}

	/**
	 * Implement the action listener method
	 * 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		CloseableDialog.setResult(this.owner, 1);
		this.owner.dispose();
	}
}
