/*
 * Keeps the combined check box enabled whenever the table check box is selected. It disables it
 * only when neither the table nor the view check box is selected, and otherwise leaves it as it
 * is.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckboxEnableListener implements ActionListener {
    final PrintPreviewDialog owner;

	CheckboxEnableListener (PrintPreviewDialog owner) {
		super();
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent ae) {
		if (PrintPreviewDialog.getTableCheck(owner).isSelected()) {
			PrintPreviewDialog.getCombinedCheck(owner).setEnabled(true);
		} else if (!PrintPreviewDialog.getViewCheck(owner).isSelected()) {
			PrintPreviewDialog.getCombinedCheck(owner).setEnabled(false);
		}
	}
}
