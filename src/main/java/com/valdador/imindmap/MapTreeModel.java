package com.valdador.imindmap;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * The table model of a tree table: its rows are the rows the tree shows, its columns those of
 * the tree table model.
 */
public class MapTreeModel extends AbstractTableModel
{
   private final TreeTableModel model;

   private final JTree tree;

   public MapTreeModel(TreeTableModel model, JTree tree)
   {
      this.model = model;
      this.tree = tree;
      // The tree model's changes reach the table through refreshTree.
      model.addTreeModelListener(new TreeRefreshListener(this));
   }

   /**
    * Tells the table that its rows changed, once the tree has taken the change in.
    */
   void refreshTree()
   {
      // getRowCount reads the tree, so firing now could report the old rows; the table is told
      // once queued events have run.
      SwingUtilities.invokeLater(new TableRefreshTask(this));
   }

   public TopicIndex getTopicIndex()
   {
      // A fresh index is built on each call from the tree's current state.
      return new TopicIndex(tree);
   }

   public int getRowCount()
   {
      // Only expanded rows count: collapsed children are not rows of the table.
      return tree.getRowCount();
   }

   public int getColumnCount()
   {
      return model.columnCount();
   }

   public String getColumnName(int column)
   {
      return model.columnName(column);
   }

   public Class getColumnClass(int column)
   {
      return model.columnClass(column);
   }

   private Object nodeForRow(int row)
   {
      TreePath path = tree.getPathForRow(row);
      // A row outside the tree's shown rows gives a null node, which is passed on to the model as
      // is.
      return path == null ? null : path.getLastPathComponent();
   }

   public Object getValueAt(int row, int column)
   {
      // The row's node and the column go to the tree table model; this class holds no values of
      // its own.
      return model.valueAt(nodeForRow(row), column);
   }

   public boolean isCellEditable(int row, int column)
   {
      return model.isCellEditable(nodeForRow(row), column);
   }

   public void setValueAt(Object value, int row, int column)
   {
      model.setValueAt(value, nodeForRow(row), column);
   }
}
