/*
 * Keeps the dialog's hour, minute and period fields in step with a toggle button. Selecting it
 * disables all three fields, and clearing it enables them again.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

final class SelectionToggleListener implements ActionListener {
	final DateTimeDialog dialog;

	SelectionToggleListener(DateTimeDialog datetimedialog) {
		super();
		this.dialog = datetimedialog;
	}

	public void actionPerformed(ActionEvent actionevent) {
		// The event source must be an AbstractButton, or the cast fails.
		boolean flag = ((AbstractButton) actionevent
		                .getSource()).getModel().isSelected();

		if (flag) {
			dialog.hourField.setEnabled(false);
			dialog.minuteField.setEnabled(false);
			dialog.periodField.setEnabled(false);
		}

		if (!flag) {
			dialog.hourField.setEnabled(true);
			dialog.minuteField.setEnabled(true);
			dialog.periodField.setEnabled(true);
		}
	}
}
