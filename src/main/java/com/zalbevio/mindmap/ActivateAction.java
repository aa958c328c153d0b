/*
 * Swing action that, only while the owning toolbar's map editor is editable, hides the fading
 * popup and applies the toolbar's attribute value to that editor.
 */
package com.zalbevio.mindmap;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ActivateAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    final CellToolBar   owner;

    ActivateAction(final CellToolBar cellToolBar) {
        super();
        this.owner = cellToolBar;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        if (owner.mapEditor.isEditable()) {
            FadingPopup.hide2();
            owner.mapEditor.applyValue(CellToolBar.getAttributes(owner).getValue());
        }
    }
}
