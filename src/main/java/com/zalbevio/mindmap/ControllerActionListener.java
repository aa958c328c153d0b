/*
 * Relays any action event to the owner's controller by calling activate on it; nothing in the
 * event itself is read.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ControllerActionListener implements ActionListener {    
    final ContextMenuHost2 owner;
    
    ControllerActionListener(ContextMenuHost2 owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent e) {
        ContextMenuHost2.getController(owner).activate();
    }
}
