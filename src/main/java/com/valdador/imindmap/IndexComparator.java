/*
 * Comparator ordering topics by ascending getIndex; indices 3 and 5 give -2, so 3 sorts first.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.classlibrary.Topic;

import java.util.Comparator;

final class IndexComparator
  implements Comparator<Topic>
{
  final Exporter owner;

  IndexComparator(Exporter own)
  {
    this.owner = own;
  }

  public int compare(Topic o1, Topic o2)
  {
    return o1.getIndex() - o2.getIndex();
  }
}
