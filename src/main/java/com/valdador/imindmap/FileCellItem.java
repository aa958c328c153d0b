package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Branch;
import org.jgraph.graph.DefaultGraphCell;

/**
 * Graph cell for a branch, exposing the text of its title and description.
 */

public class FileCellItem extends TopicCell
{
   private final Branch source;

   protected FileCellItem(GraphEditor model, Branch item, DefaultGraphCell cell)
   {
      super(model, item, cell);
      this.source = item;
   }

   public final String getTitle()
   {
      return source.getTitleText().getValue();
   }

   public final String getDescription()
   {
      return source.getDescriptionText().getValue();
   }
}
