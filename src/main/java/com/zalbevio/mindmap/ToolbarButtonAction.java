/*
 * A Swing action that ignores its event and clicks the button that OptionsDialog.getButton returns
 * for the stored OptionsDialog, so firing the action acts like pressing that button.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToolbarButtonAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	final OptionsDialog button;

	ToolbarButtonAction(OptionsDialog button) {
		super();
		this.button = button;
	}

	public final void actionPerformed(@SuppressWarnings("unused") final ActionEvent ev) {
		OptionsDialog.getButton(button).doClick();
	}

}
