/*
 * Records result code 2 on the given modal dialog through ModalDialog.setResult, then disposes of
 * that dialog.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseDialogListener implements ActionListener {
  final ModalDialog dialog;

  CloseDialogListener(final ModalDialog dialog) {
    this.dialog = dialog;
  }

  public void actionPerformed(final ActionEvent event) {
    ModalDialog.setResult(dialog, 2);
    dialog.dispose();
  }
}
