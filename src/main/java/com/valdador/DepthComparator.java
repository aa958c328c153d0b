/*
 * Orders CellListener objects by getOrder, smaller values first, via subtraction.
 */
package com.valdador;

import java.util.Comparator;

final class DepthComparator implements Comparator<CellListener> {
  public int compare(CellListener o1, CellListener o2) {
    return o1.getOrder() - o2.getOrder();
  }
}
