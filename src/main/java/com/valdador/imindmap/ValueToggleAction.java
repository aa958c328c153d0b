package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ValueToggleAction extends AbstractAction {
	final StateController this$0;

	ValueToggleAction(StateController statecontroller, String s) {
		super(s);
		this.this$0 = statecontroller;
	}

	public void actionPerformed(ActionEvent actionevent) {
		int oldvalue = StateController.getValue(this$0);
		StateController.setValue(this$0, 99);
		StateController.notifyValueChanged(this$0, oldvalue,
				StateController.getValue(this$0));
	}
}
