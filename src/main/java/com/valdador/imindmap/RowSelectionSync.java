/*
 * Mirrors Gantt chart selection changes into the task table: a null selection clears both the
 * table and the active map view's selection, otherwise the table is refreshed and the matching row
 * selected.
 */
package com.valdador.imindmap;

import com.yuxingwang.gantt.event.SelectionChangeEvent;
import com.yuxingwang.gantt.event.SelectionChangeListener;

final class RowSelectionSync implements SelectionChangeListener {
  final MindMapGanttChart owner;
  private final MindMapPanel2 table;
  RowSelectionSync (MindMapGanttChart owner, MindMapPanel2 table) {
    this.owner = owner;
    this.table = table;
  }
  
  public void selectionChanged(SelectionChangeEvent event) {
    if (event.getSelection() == null) {
      table.clearSelection();
      table.getDocument().getActiveMapPanel().mapView.clearSelection();
      return;
    }
      
    table.refreshView();
    // Ids are treated as 1-based against 0-based rows: id 3 selects row 2.
    table.setRowSelectionInterval(event.getSelection().getId() - 1, event.getSelection().getId() - 1);
  }
}
