/*
 * Tree model listener that reacts the same way to all four TreeModelEvent kinds: changed nodes,
 * inserted nodes, removed nodes and structure changes each call refreshTree on the owning
 * MapTreeModel, ignoring the event details.
 */
package com.valdador.imindmap;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A TreeModelListener that updates the table when the tree is modified.
 * 
 */
final class TreeRefreshListener implements TreeModelListener {

	final MapTreeModel owner;

	TreeRefreshListener(MapTreeModel model) {
		this.owner = model;
	}

	public void treeNodesChanged(TreeModelEvent e) {
		owner.refreshTree();
	}

	public void treeNodesInserted(TreeModelEvent e) {
		owner.refreshTree();
	}

	public void treeNodesRemoved(TreeModelEvent e) {
		owner.refreshTree();
	}

	public void treeStructureChanged(TreeModelEvent e) {
		owner.refreshTree();
	}

}
