/*
 * Swing action that disposes the dialog it was built with whenever it fires, whatever the event's
 * source or command.
 */
package com.valdador.imindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CloseDialogAction extends AbstractAction {
  final ClosableDialog dialog;

  CloseDialogAction(ClosableDialog dialog) {
    super();
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent arg0) {
    dialog.dispose();
  }
}
