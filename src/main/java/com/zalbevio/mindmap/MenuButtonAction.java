/*
 * A Swing action that ignores its event and clicks the button that MenuButton.getButton returns
 * for the stored MenuButton, so firing the action behaves like pressing that button.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class MenuButtonAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	final MenuButton button;

	MenuButtonAction(MenuButton button) {
		super();
		this.button = button;
	}

	public final void actionPerformed(@SuppressWarnings("unused") final ActionEvent ev) {
		MenuButton.getButton(button).doClick();
	}

}
