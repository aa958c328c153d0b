/*
 * Menu action that runs the main frame's command. The frame is looked up through the owning
 * DesignerMenus each time the action fires, so the action stores only the menus and never the
 * frame itself.
 */
package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class CommandAction extends AbstractAction
{
    // Parent menus
    final DesignerMenus owner;

    /**
     * Creates the <code>CommandAction</code>.
     *
     * @param text          Reference to the text
     */
    CommandAction(final DesignerMenus menus,
                  final String text)
    {
        super(text);
        this.owner=menus;
    }

    public void actionPerformed(final ActionEvent event)
    {
        getMainFrame(this.owner).executeCommand();
    }
}
