/*
 * Shows the owner's popup menu on the owner, 5 pixels right of the menu button's x position and
 * level with its y.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PopupMenuShower
        implements ActionListener {
    final ContextMenuHost2 owner;


    public void actionPerformed(ActionEvent event) {
        ContextMenuHost2.getPopupMenu(owner).show(owner, ContextMenuHost2.getMenuButton(owner).getX() + 5, ContextMenuHost2.getMenuButton(owner).getY());
    }


    PopupMenuShower(ContextMenuHost2 owner) {
        super();
        this.owner = owner;
    }
}
