/*
 * Calls refresh on its TreeController for every kind of tree model event, whether nodes changed,
 * were inserted or removed, or the structure changed, without reading the event.
 */
package com.zalbevio.mindmap;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

final class TreeChangeListener implements TreeModelListener {
    public void treeNodesChanged(TreeModelEvent e) { owner.refresh(); }
    public void treeNodesInserted(TreeModelEvent e) { owner.refresh(); }
    public void treeNodesRemoved(TreeModelEvent e) { owner.refresh(); }
    public void treeStructureChanged(TreeModelEvent e) { owner.refresh(); }
    final TreeController owner;

	TreeChangeListener(TreeController owner) {
		this.owner = owner;
	}
  }
