/*
 * Forwards the event to the view menu factory's node-colour action, wrapped in the owner's
 * beginAction and endAction calls.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class nodeColorAction
        implements ActionListener {
    final ContextMenuHost owner;

    nodeColorAction(ContextMenuHost owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.beginAction();
        ContextMenuHost.getView(owner).menuFactory.getNodeColorAction().actionPerformed(event);
        owner.endAction();
    }
}
