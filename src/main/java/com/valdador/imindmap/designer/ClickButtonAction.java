package com.valdador.imindmap.designer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ClickButtonAction extends AbstractAction
{
    /**
     * Creates the <code>ClickButtonAction</code>.
     *
     * @param mainFrame     Reference to the main frame
     */
    ClickButtonAction(final IMindMapMainFrame mainFrame)
    {
        super();
        this.frame=mainFrame;
    }

    public final void actionPerformed(final ActionEvent event)
    {
        this.frame.menuFactory.getActionButton().doClick();
    }

    // Main frame
    final IMindMapMainFrame frame;
}
