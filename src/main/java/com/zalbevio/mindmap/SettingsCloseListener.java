/*
 * Applies the dialog's changes, then marks the shared ActionRouter instance as closing and
 * disposes of it.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsCloseListener implements ActionListener {
  final ActionRouter dialog;

  SettingsCloseListener(final ActionRouter dialog) {
    this.dialog = dialog;
  }

  public void actionPerformed(final ActionEvent ae) {
    // Changes are applied to the dialog passed in, but the closing flag and the disposal act on
    // getInstance().
    ActionRouter.applyChanges(dialog);
    ActionRouter.setClosing(ActionRouter.getInstance(), true);
    ActionRouter.getInstance().dispose();
  }
}
