/*
 * Confirms a toolbarIcon41 dialog. It marks the owner confirmed, copies the checkbox state and the
 * control's value into the owner's fields, then hides and disposes the dialog.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkAction implements ActionListener {
	final toolbarIcon41 owner;

	OkAction(toolbarIcon41 timer) {
		owner = timer;
	}

	public void actionPerformed(ActionEvent e) {
		owner.confirmed = true;
		owner.selected = toolbarIcon41.getCheckBox(owner)
				.isSelected();
		owner.value = toolbarIcon41.getValueControl(owner).getValue();
		toolbarIcon41.getDialog(owner).setVisible(false);
		toolbarIcon41.getDialog(owner).dispose();
	}
}
