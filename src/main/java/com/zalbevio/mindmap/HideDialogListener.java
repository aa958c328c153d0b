/*
 * Closes an OptionsDialog by hiding it rather than disposing it, after recording result 2 and
 * resetting the dialog.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HideDialogListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      OptionsDialog.setResult(dialog, 2);
      OptionsDialog.reset(dialog);
      dialog.setVisible(false);
    }

	HideDialogListener(OptionsDialog dialog) {
		this.dialog = dialog;
	}

	final OptionsDialog dialog;
}
