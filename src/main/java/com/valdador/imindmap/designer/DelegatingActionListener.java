/*
 * Action listener that passes every event, unchanged, to the export action of the owning
 * DesignerMenus. It looks that action up again on each call instead of keeping it.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getExportAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DelegatingActionListener implements ActionListener
{
    /**
     * Forwards the event to the export action.
     */
    public void actionPerformed(final ActionEvent event)
    {
        getExportAction(this.owner).actionPerformed(event);
    }

    /* Constructor. */
    DelegatingActionListener(final DesignerMenus menus)
    {
        owner=menus;
    }

    // Parent menus.
    final DesignerMenus owner;
}
