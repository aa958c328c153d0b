package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

final class SelectionToggleListener implements ActionListener {
	final DateTimeDialog this$0;

	SelectionToggleListener(DateTimeDialog datetimedialog) {
		super();
		this.this$0 = datetimedialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		boolean flag = ((AbstractButton) actionevent
		                .getSource()).getModel().isSelected();

		if (flag) {
			this$0.hourField.setEnabled(false);
			this$0.minuteField.setEnabled(false);
			this$0.periodField.setEnabled(false);
		}

		if (!flag) {
			this$0.hourField.setEnabled(true);
			this$0.minuteField.setEnabled(true);
			this$0.periodField.setEnabled(true);
		}
	}
}
