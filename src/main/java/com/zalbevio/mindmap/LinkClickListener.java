package com.zalbevio.mindmap;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The registration dialog's link label: a click opens the dialog's help window.
 */
final class LinkClickListener extends MouseAdapter {
	final RegistrationDialog owner;

	LinkClickListener(RegistrationDialog owner) {
		this.owner = owner;
	}

	/**
	 * Every click event opens the window; the click count is not checked.
	 */
	public void mouseClicked(MouseEvent e) {
		RegistrationDialog.openHelpDialog(owner);
	}
}
