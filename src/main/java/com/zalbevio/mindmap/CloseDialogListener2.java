package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A listener that sets the dialog's result to 1 and disposes it.
 */
final class CloseDialogListener2 implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      ConfirmDialog.setResult(dialog, 1);
      dialog.dispose();
    }

	CloseDialogListener2(ConfirmDialog dialog) {
		this.dialog = dialog;
	}

	final ConfirmDialog dialog;
  }
