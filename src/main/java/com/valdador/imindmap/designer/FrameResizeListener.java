package com.valdador.imindmap.designer;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Handles resizing of the MindMap Designer panel.
 */
final class FrameResizeListener extends ComponentAdapter
{
    // Parent panel
    final MindMapDesignerPanel owner;

    /**
     * Constructor.
     */
    FrameResizeListener(final MindMapDesignerPanel panel)
    {
        owner=panel;
    }

    /**
     * User interface component has been made visible on the screen.
     */
    @Override
    public void componentShown(final ComponentEvent event)
    {
        /* Check the view mode */
        if(owner.viewMode!=null && owner.viewMode.getMode()==99)
        {
            /* Check that the outline view is set up */
            if(owner.outlineView!=null)
            {
                /* Resize the outline view */
                owner.outlineView.resize(
                  owner.getMainWindow().getDocumentPane().getSize());
            }
        }
    }

    /**
     * User interface component has changed its size.
     */
    @Override
    public void componentResized(final ComponentEvent event)
    {
        /* Check the view mode */
        if(owner.viewMode!=null && owner.viewMode.getMode()==99)
        {
            /* Check that the outline view is set up */
            if(owner.outlineView!=null)
            {
                /* Resize the outline view */
                owner.outlineView.resize(
                  owner.getMainWindow().getDocumentPane().getSize());
            }
        }
    }
}
