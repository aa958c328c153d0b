package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;

import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

final class SelectRootsAction extends AbstractAction
{
    // Parent menus
    final DesignerMenus owner;

    /**
     * Constructor for the select roots command action.
     *
     * @param text The text to set.
     */
    SelectRootsAction(final DesignerMenus menus,
                      final String text)
    {
        super(text);
        this.owner=menus;
    }

    public void actionPerformed(final ActionEvent event)
    {
        if(getMainFrame(this.owner).hasOpenDocuments())
        {
            int index;

            /* Get mind map panel */
            final MindMapPanel mindMapPanel=getMainFrame(
              this.owner).getDesignerPanel().mapView;

            /* Selected nodes */
            final List selection=new ArrayList();

            /* Find set of matching nodes */
            final Object[] roots=mindMapPanel.getGraphComponent().getRoots();

            /* Get selected cell(s) */
            final Object[] cells=mindMapPanel.getGraphComponent().getSelectionCells();
            boolean foundMatch;

            /* Check the type of each root cell */
            for(index=0; index<roots.length; index++)
            {
                if(GeneralUtils.isCellOfAnyType(
                  roots[index],
                  new int[]
                    {
                        100,101,102
                    }))
                {
                    /* Check if root cell has already been selected */
                    foundMatch=false;
                    for(int count=0; !foundMatch && count<cells.length; count++)
                    {
                        /* Check if this is a match */
                        foundMatch=cells[count].equals(roots[index]);
                    }

                    /* Check if it was not found */
                    if(!foundMatch)
                    {
                        /* Add root to selection list */
                        selection.add(roots[index]);
                    }
                }
            }

            /* Select all matching cells */
            mindMapPanel.getGraphComponent().setSelectionCells(selection.toArray());
        }
    }
}
