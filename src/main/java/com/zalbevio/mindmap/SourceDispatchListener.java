/*
 * Routes one shared action listener by event source: register maps each source object to a
 * document owner, and an action opens that owner through the helper's host. Events from sources
 * never registered are ignored, and registering the same source again replaces its owner.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

final class SourceDispatchListener implements ActionListener {
    private final Map<Object, DocumentOwner> sourceMap = new HashMap<Object, DocumentOwner>();
    private final ContextMenuHost2 helper;
    SourceDispatchListener(final ContextMenuHost2 helper) {
        this.helper = helper;
    }
    void register(final Object o,
            final DocumentOwner owner) {
        sourceMap.put(o, owner);
    }

    public void actionPerformed(final ActionEvent e) {
        final DocumentOwner owner = sourceMap.get(e.getSource());
        if (owner != null)
            ContextMenuHost2.getHost(helper).open(owner);
    }
}
