/*
 * Action listener that applies the host's pending changes and then refreshes it; this order lets
 * the refresh show the values just applied.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener2
implements ActionListener {
    final ContextMenuHost host;

    RefreshListener2(ContextMenuHost contextMenuHost) {
        this.host = contextMenuHost;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        this.host.applyChanges();
        this.host.refresh();
    }
}
