package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HideListener implements ActionListener {
    final GeneralSettingsPanel dialog;
    
    /**
     * Returns a new hide listener
     * @param dialog the dialog to hide
     */
    HideListener(final GeneralSettingsPanel dialog) {
        this.dialog = dialog;
    }
    
    /**
     * Hides the dialog
     * @param e the event
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        dialog.setVisible(false);
    }
}
