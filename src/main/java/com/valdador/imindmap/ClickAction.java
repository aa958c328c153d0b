package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickAction extends AbstractAction {
	final OptionsDialog owner;
	private static final long serialVersionUID = 1L;

	ClickAction(OptionsDialog optionsDialog) {
		owner = optionsDialog;
	}

	public final void actionPerformed(ActionEvent evt) {
		OptionsDialog.getTargetButton(owner)
				.doClick();
	}
}
