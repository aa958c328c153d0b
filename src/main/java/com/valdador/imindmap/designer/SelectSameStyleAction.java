package com.valdador.imindmap.designer;

import static com.valdador.imindmap.designer.DesignerMenus.getMainFrame;

import com.valdador.AttributeUtils;
import com.valdador.MindMapGraph;
import com.valdador.TopicCell;
import com.valdador.imindmap.MindMapPanel;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.utils.GeneralUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CompoundEdit;

/**
 * Action class for selecting all topics with the same style as the current selected topic.
 */
final class SelectSameStyleAction extends AbstractAction
{
    /**
     * Name of the docking frame that must not be active for this action.
     */
    private static final String frameName=decode("");

    // Parent menus
    final DesignerMenus owner;

    /**
     * Creates the <code>SelectSameStyleAction</code>.
     *
     * @param text          Reference to the text
     */
    SelectSameStyleAction(final DesignerMenus menus,
                          final String text)
    {
        super(text);
        this.owner=menus;
    }

    /**
     * Decodes an encoded string constant.
     */
    private static String decode(final String text)
    {
        final char[] chars=text.toCharArray();
        for(int index=0; index<chars.length; index++)
        {
            final int key;
            switch(index%5)
            {
                case 0:
                    key=43;
                    break;
                case 1:
                    key=104;
                    break;
                case 2:
                    key=14;
                    break;
                case 3:
                    key=51;
                    break;
                default:
                    key=73;
                    break;
            }
            chars[index]=(char)(chars[index]^key);
        }
        return new String(chars).intern();
    }

    public void actionPerformed(final ActionEvent event)
    {
        /* Check that a map is open, the view mode fits and the docking frame is not active */
        if(getMainFrame(this.owner).hasOpenDocuments()
          && getMainFrame(this.owner).getDesignerPanel().viewMode.getMode()!=99
          && !getMainFrame(this.owner).getDockingManager().getFrame(frameName).isActive())
        {
            /* Get the mind map panel */
            final MindMapPanel mindMapPanel=getMainFrame(this.owner).getDesignerPanel().mapView;

            /* Get the current selected cell */
            final Object[] selection=mindMapPanel.getGraphComponent().getSelectionCells();

            /* Check that just one node is selected */
            if(selection.length==1)
            {
                /* Check the type of the cell */
                if(GeneralUtils.isCellOfType(selection[0],105))
                {
                    /* Check that the selected node is a branch */
                    if(getMainFrame(this.owner).getDesignerPanel().mapView.getSelectedNode().hasParent())
                    {
                        /* Check that the graph is not being edited */
                        if(!mindMapPanel.graph.isEditing())
                        {
                            try
                            {
                                /* Create a compound undoable edit */
                                final CompoundEdit globalEdit=new CompoundEdit();
                                mindMapPanel.getUndoManager().addEdit(globalEdit);
                                mindMapPanel.getDocument().setBatchMode(true);

                                /* Insert the selected cell */
                                mindMapPanel.insertCells(selection[0],false,false);

                                /* Check that there is just one topic */
                                if(mindMapPanel.getDocument().getTopicCount()==1)
                                {
                                    /* Retrieve the branch */
                                    final Topic branch=getMainFrame(this.owner).getDesignerPanel().mapView.getSelectedNode();

                                    /* Check if the area of the branch is visible */
                                    if(branch.getArea().isVisible())
                                    {
                                        /* Hide the area */
                                        mindMapPanel.applyVisibility(
                                          GeneralUtils.getCellFor( mindMapPanel.graph,
                                                                        branch.getArea()),
                                                                        false,false,false,false);
                                    }

                                    /* Record undo */
                                    mindMapPanel.recordUndo();

                                    /* Set the selection cell */
                                    getMainFrame(this.owner).getDesignerPanel().mapView.graph.setSelectionCell(selection[0]);

                                    /* Scroll the branch into view */
                                    mindMapPanel.ensureCellVisible(branch);
                                }

                                /* End the batch mode */
                                mindMapPanel.getDocument().setBatchMode(false);
                                globalEdit.end();

                                /* Clear selected style */
                                getMainFrame(this.owner).menuFactory.clearSelectedStyle();

                                /* Get the style of the selected topic */
                                final int selectedStyle=getMainFrame(this.owner).getDesignerPanel().mapView.getSelectedNode().getStyleIndex();
                                Topic currentNode;

                                /* Retrieve graph with root node and set of descendant nodes */
                                final MindMapGraph graph=(MindMapGraph)getMainFrame(this.owner).getDesignerPanel().mapView.graph;
                                final Object[] roots=graph.getRoots();
                                final Object[] descendants=graph.getDescendants(roots);

                                getMainFrame(this.owner).getDesignerPanel().mapView.clearSelection();
                                for(int index=0; index<descendants.length; index++)
                                {
                                    currentNode= AttributeUtils.getTopic(graph.getModel()
                                      .getAttributes(descendants[index]));
                                    if(descendants[index] instanceof TopicCell
                                      && currentNode.getStyleIndex()==selectedStyle)
                                    {
                                        graph.addSelectionCell(descendants[index]);
                                    }
                                }
                            }
                            catch(final Exception exception)
                            {
                                GeneralUtils.reportError(exception);
                            }
                        }
                    }
                }
            }
        }
    }
}
