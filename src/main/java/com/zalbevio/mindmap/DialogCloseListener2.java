/*
 * Action listener that sets the options dialog's confirmed flag to true before hiding it, so the
 * flag is already set once the dialog stops showing.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener2 implements ActionListener {
    final OptionsDialog dialog;
    
    DialogCloseListener2(final OptionsDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        OptionsDialog.setConfirmed(dialog, true);
        dialog.setVisible(false);
    }
}
