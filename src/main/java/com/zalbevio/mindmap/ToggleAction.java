/*
 * Dialog button action: stores an option from the owner's checkbox, records result 1 and hides the
 * shared dialog. A selected box stores false, and an unselected box stores true.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ToggleAction extends AbstractAction {
	final ConfirmDialog owner;
	
	ToggleAction(ConfirmDialog owner, final String name) {
		super(name);
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		if (ConfirmDialog.getCheckBox(owner).isSelected()) {
			ConfirmDialog.setOption(false);
			// A nonzero Config2.flag overrides the stored false with true.
			if (Config2.flag != 0) {
    			ConfirmDialog.setOption(true);
			}
		} else {
			ConfirmDialog.setOption(true);
		}
		ConfirmDialog.setResult(1);
		ConfirmDialog.getDialog().setVisible(false);
	}
}
