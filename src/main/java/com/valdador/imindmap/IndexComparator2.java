/*
 * Orders topics by ascending index for sorting; it keeps the exporter it was built for, but
 * compare uses only the two topics.
 */
package com.valdador.imindmap;

import java.util.Comparator;

import com.valdador.imindmap.classlibrary.Topic;

/**
 * Anonymous comparator for topic index.
 */
final class IndexComparator2 implements Comparator<Topic>
{
   IndexComparator2(Exporter exporter)
   {
      owner = exporter;
   }

   public int compare(Topic titem, Topic uitem)
   {
      return titem.getIndex() - uitem.getIndex();
   }

   final Exporter owner;
}
