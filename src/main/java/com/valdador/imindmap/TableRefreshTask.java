package com.valdador.imindmap;

/**
 * A runnable task that refreshes the table's entries.
 * 
 */
final class TableRefreshTask implements Runnable {

	final MapTreeModel owner;

	TableRefreshTask(MapTreeModel model) {
		this.owner = model;
	}

	public void run() {
		owner.fireTableDataChanged();
	}

}
