/*
 * When run, notifies the table model's listeners that every row may have changed.
 */
package com.zalbevio.mindmap;

final class TableRefreshTask implements Runnable {    
    final MapTableModel model;
    
    TableRefreshTask(MapTableModel model) {
        this.model = model;
    }
    
    public void run() {
        model.fireTableDataChanged();
    }
}
