/*
 * Keeps a table model in step with a tree by firing fireTableDataChanged whenever any node is
 * expanded or collapsed, so the table reloads all its rows.
 */
package com.zalbevio.mindmap;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

final class TreeExpansionRefresher implements TreeExpansionListener {
  final MapTableModel table;

  TreeExpansionRefresher(final MapTableModel table) {
    this.table = table;
  }

  public void treeExpanded(final TreeExpansionEvent event) {
    table.fireTableDataChanged();
  }

  @Override
  public void treeCollapsed(final TreeExpansionEvent arg0) {
    table.fireTableDataChanged();
  }
}
