/*
 * Forwards every action event to the static dispatch method of the owning ActionController,
 * ignoring the event itself.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionDispatchListener implements ActionListener {
	final ActionController owner;

	ActionDispatchListener(ActionController actionController) { this.owner = actionController; }

	@Override
	public void actionPerformed(ActionEvent ap) {
		// The event is not passed on, so dispatch can act only on the controller's own state.
		ActionController.dispatch(this.owner);
	}
}
