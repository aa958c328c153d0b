/*
 * Forwards every action event to the button that ViewController2.getTargetButton returns for the
 * owner, calling doClick so that button's own listeners run as if it were pressed.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickAction extends AbstractAction {
	final ViewController2 owner;
	private static final long serialVersionUID = 1L;

	ClickAction(ViewController2 optionsDialog) {
		owner = optionsDialog;
	}

	public final void actionPerformed(ActionEvent evt) {
		ViewController2.getTargetButton(owner)
				.doClick();
	}
}
