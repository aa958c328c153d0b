package com.valdador.imindmap.classlibrary;

import java.util.Comparator;

/**
 * Orders topics by their position among their siblings.
 */
public class TopicOrderComparator implements Comparator<Object>
{
   public int compare(Object a, Object b)
   {
      // Both arguments are cast to Topic, so any other object throws a ClassCastException.
      return Topic.ORDER.compare((Topic) a, (Topic) b);
   }
}
