package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getIndentAction;
import static com.valdador.imindmap.designer.DesignerMenus.getZoomFitItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardingActionListener implements ActionListener
{
    ForwardingActionListener(final DesignerMenus menus)
    {
        owner=menus;
    }

    /**
     * Forwards the event to the indent action and selects the zoom fit item.
     */
    public void actionPerformed(final ActionEvent event)
    {
        getIndentAction(this.owner).actionPerformed(event);

        getZoomFitItem(this.owner).setSelected(true);
    }

    // Parent menus.
    final DesignerMenus owner;
}
