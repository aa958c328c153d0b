package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Applies a value depending on the check box state and hides the dialog.
 * 
 */
final class ConfirmAction extends AbstractAction {

	final ChoiceDialog owner;

	ConfirmAction(ChoiceDialog dialog, String name) {
		super(name);
		this.owner = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		if (ChoiceDialog.getCheckBox(owner).isSelected()) {
			ChoiceDialog.applyValue(16);
			if (MindMapPanel.mode != 0) {
				ChoiceDialog.applyValue(2);
			}
		} else {
			ChoiceDialog.applyValue(2);
		}
		ChoiceDialog.getDialog().setVisible(false);
	}

}
