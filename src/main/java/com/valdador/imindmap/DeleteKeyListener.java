/*
 * Handles the Delete key in the topic tree by removing the selected topic's cells from the active
 * map's graph. When Delete is pressed with a tree row selected, it rebuilds the graph selection
 * from that row's topic and then checks every descendant of the selection. A locked topic blocks
 * the delete with an error dialog. Descendants whose connections are not all selected bring up a
 * yes/no warning instead. When the delete goes ahead, the selected cells are removed from the
 * graph layout cache and the tree selection is restored to the topic.
 */
package com.valdador.imindmap;

import com.valdador.AttributeUtils;
import com.valdador.DebugFlags;
import com.valdador.PlaceholderCell;
import com.valdador.imindmap.classlibrary.Topic;
import com.valdador.imindmap.messages.Messages;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.JOptionPane;

import org.jgraph.JGraph;

class DeleteKeyListener extends KeyAdapter
{
  final MindMapPanel2 tree;
  
  private DeleteKeyListener(MindMapPanel2 tree)
  {
    this.tree = tree;
  }

  DeleteKeyListener(MindMapPanel2 tree, DeleteKeyListener ignored)
  {
    this(tree);
  }
  
  @Override
  public void keyPressed(KeyEvent e)
  {
    // 127 is the Delete key
    if (e.getKeyCode() == 127 && this.tree.getSelectedRow() >= 0)
    {
      Topic topic = (Topic)MindMapPanel2.accessTree(this.tree).getPathForRow(this.tree.getSelectedRow()).getLastPathComponent();
      
      // Selecting all and then reading the selection is how every graph cell gets listed; the
      // selection is cleared right after, so only the matching cells are added back.
      MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView.selectAll();
      Object[] selectionCells = MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView.getGraph().getSelectionCells();
      
      MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView.clearSelection();
      for (int i = 0; i < selectionCells.length; i++)
      {
        // For the root row (0), every cell that is neither a PlaceholderCell nor a DebugFlags cell
        // is selected.
        if ((this.tree.getSelectedRow() == 0) && (!(selectionCells[i] instanceof PlaceholderCell)) && (!(selectionCells[i] instanceof DebugFlags))) {
          MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView.getGraph().addSelectionCell(selectionCells[i]);
        }
        Topic attachment = AttributeUtils.getTopic(MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView.getGraph().getModel().getAttributes(selectionCells[i]));
        // For any row, DebugFlags cells whose attributes carry the selected topic are selected
        // too.
        if ((selectionCells[i] instanceof DebugFlags) && (attachment.equals(topic))) {
          MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView.getGraph().addSelectionCell(selectionCells[i]);
        }
      }
      if (MindMapPanel2.accessFrame(this.tree).hasOpenDocuments())
      {
        MindMapPanel mapView = MindMapPanel2.accessFrame(this.tree).getActiveMapPanel().mapView;
        JGraph g = mapView.getGraph();
        if ((g != null) && (!g.isSelectionEmpty()))
        {
          Object[] allChildren = g.getDescendants(g.getSelectionCells());
          boolean locked = false;
          boolean deleteAll = false;
          for (int i = 0; i < allChildren.length; i++)
          {
            Topic child = AttributeUtils.getTopic(g.getModel()
              .getAttributes(allChildren[i]));
            if (child != null)
            {
              if (child.isLocked()) {
                locked = true;
              }
              else if (!mapView.allConnectedSelected((DebugFlags)allChildren[i], new HashSet()))
                deleteAll = true;
            }
          }
          // Locked wins over the warning: the error is shown and nothing is removed, even if
          // deleteAll was also set, while the rebuilt selection stays in place.
          boolean doChange = true;
          if (locked)
          {
            JOptionPane.showMessageDialog(MindMapPanel2.accessFrame(this.tree), 
              Messages.getString(""), 
              Messages.getString(""), 0);
            doChange = false;
          }
          else if (deleteAll)
          {
            String title = Messages.getString("");
            String seeMsg = Messages.getString("");
            // Option type 0 is YES_NO_OPTION and message type 2 is WARNING_MESSAGE; a return of 0
            // is YES_OPTION.
            if (JOptionPane.showConfirmDialog(MindMapPanel2.accessFrame(this.tree), seeMsg, title, 0, 2) == 0)
            {
              doChange = true;
              mapView.setExpandedSelection(false, true);
            }
            else
            {
              doChange = false;
            }
          }
          if (doChange)
          {
            g.getGraphLayoutCache().remove(g.getSelectionCells());
            MindMapPanel2.accessRestoreSelection(this.tree, topic);
          }
        }
      }
    }
  }
}
