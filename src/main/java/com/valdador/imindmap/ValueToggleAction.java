/*
 * A named Swing action that sets the controller's value to 99, then reports the change with the
 * value read before the update and the one read after.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ValueToggleAction extends AbstractAction {
	final StateController controller;

	ValueToggleAction(StateController statecontroller, String s) {
		super(s);
		this.controller = statecontroller;
	}

	public void actionPerformed(ActionEvent actionevent) {
		int oldvalue = StateController.getValue(controller);
		StateController.setValue(controller, 99);
		StateController.notifyValueChanged(controller, oldvalue,
				StateController.getValue(controller));
	}
}
