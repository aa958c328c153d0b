/*
 * Applies the owning dialog's settings when an action fires, but only while the dialog's first
 * check box is selected; otherwise the event is ignored.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CheckBoxActionListener implements ActionListener {
    final MapDialog container;

    CheckBoxActionListener(final MapDialog container) {
        
        this.container = container;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(final ActionEvent e) {
        if (this.container.firstCheck.isSelected()) MapDialog.runApply(this.container);
    }
}
