package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Finds the row of a topic in the tree of a tree table.
 */
public class TopicIndex
{
   private final JTree tree;

   public TopicIndex(JTree tree)
   {
      this.tree = tree;
   }

   /**
    * The row that shows the topic, or -1 when it is not shown.
    */
   public int getRow(Topic topic)
   {
      List<Object> path = new ArrayList<Object>();
      // Prepending puts the topmost ancestor first, the order TreePath needs.
      for (Topic t = topic; t != null; t = t.getParent())
         path.add(0, t);
      // getRowForPath gives -1 when any node on the path is collapsed away or absent.
      return tree.getRowForPath(new TreePath(path.toArray()));
   }
}
