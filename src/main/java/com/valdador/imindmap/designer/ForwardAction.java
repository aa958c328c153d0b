package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ForwardAction extends AbstractAction
{
    /**
     * Creates the <code>ForwardAction</code>.
     *
     * @param mainFrame     Reference to the main frame
     */
    ForwardAction(final IMindMapMainFrame mainFrame)
    {
        super();
        this.frame=mainFrame;
    }

    public final void actionPerformed(final ActionEvent event)
    {
        /* Check the view mode */
        if(this.frame.getDesignerPanel().viewMode.getMode()!=99)
        {
            /* Forward browse */
            this.frame.menuFactory.getForwardAction().actionPerformed(
              event);
        }
    }

    // Main frame
    final IMindMapMainFrame frame;
}
