/*
 * Listener that passes every action event on to ActionController.handleAction for its owner,
 * ignoring the event itself.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder implements ActionListener {
	final ActionController owner;

	ActionForwarder(ActionController controller) {
		super();
		owner = controller;
	}

	public void actionPerformed(ActionEvent arg0) {
		ActionController.handleAction(owner);
	}
}
