/*
 * Named action that stores result code 1 on its InputDialog and then closes the dialog, so the
 * result is already set when it closes.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class DeferredAction extends AbstractAction {
	final InputDialog owner;

	DeferredAction(InputDialog inputDialog, String version) {
		super(version);
		owner = inputDialog;
	}

	public void actionPerformed(ActionEvent evt) {
		InputDialog.setResult(owner, 1);
		owner.close();
	}
}
