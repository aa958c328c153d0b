/*
 * A Swing action that, whenever it fires, passes -1 to ChoiceDialog.applyValue and then hides the
 * dialog returned by ChoiceDialog.getDialog().
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Applies the value -1 and hides the dialog.
 * 
 */
final class CancelAction extends AbstractAction {

	final ChoiceDialog owner;

	CancelAction(ChoiceDialog dialog, String name) {
		super(name);
		this.owner = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		ChoiceDialog.applyValue(-1);
		ChoiceDialog.getDialog().setVisible(false);
	}

}
