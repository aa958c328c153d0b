/*
 * Forwards every action event it receives to the context menu host's refresh, without looking at
 * the event itself.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DelegatingActionListener implements ActionListener {
    final ContextMenuHost chm;

    DelegatingActionListener(final ContextMenuHost chm) {
        
        this.chm = chm;
    }

    public void actionPerformed(final ActionEvent e) {
        chm.refresh();
    }
}
