package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Attachment;
import com.valdador.imindmap.classlibrary.MapElement;
import com.valdador.imindmap.classlibrary.MindMap;
import com.valdador.imindmap.classlibrary.NodeData;

import java.util.Comparator;

/**
 * Orders the free elements of a map (attachments and note boxes) for drawing: in the order the
 * given map holds them, or by their own numbers when no map is given.
 */
class ElementOrderComparator implements Comparator<MapElement>
{
   private final MindMap map;

   ElementOrderComparator(MindMap map)
   {
      this.map = map;
   }

   public int compare(MapElement a, MapElement b)
   {
      // Attachments and note boxes are counted in separate lists, so one of each can tie. An
      // element missing from the map's list gets -1 and sorts first.
      return orderOf(a) - orderOf(b);
   }

   private int orderOf(MapElement e)
   {
      if (e instanceof Attachment)
         return map == null ? ((Attachment) e).getOrder() : map.getAttachments().indexOf(e);
      if (e instanceof NodeData)
         return map == null ? ((NodeData) e).getOrder() : map.getNodeDataList().indexOf(e);
      return 0;
   }
}
