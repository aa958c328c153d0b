package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;

import com.valdador.imindmap.DesignerDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action class that opens a dialog for the main frame.
 */
final class OpenDialogAction extends AbstractAction
{
    // Parent menus
    final DesignerMenus owner;

    /**
     * Creates the <code>OpenDialogAction</code>.
     *
     * @param text          Reference to the text
     */
    OpenDialogAction(final DesignerMenus menus,
                     final String text)
    {
        super(text);
        this.owner=menus;
    }

    public void actionPerformed(final ActionEvent event)
    {
        /* Show the dialog */
        new DesignerDialog(getMainFrame(this.owner));
    }
}
