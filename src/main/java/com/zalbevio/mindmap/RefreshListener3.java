/*
 * Action listener that, on each fired action, asks the editor canvas to refresh the canvas it was
 * built with.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener3 implements ActionListener {
    final EditorCanvas owner;
    
    RefreshListener3(final EditorCanvas owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        EditorCanvas.refresh(owner);
    }
}
