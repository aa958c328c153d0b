/*
 * Action listener that enables the host's control when its option is selected and disables it
 * otherwise, re-checking on every fired action.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnableStateListener implements ActionListener {
    final  ToolbarHost owner;

    EnableStateListener(final ToolbarHost owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        ToolbarHost.getControl(owner).setEnabled(ToolbarHost.isOptionSelected(owner));
    }
}
