package com.valdador.imindmap;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The common part of the tree table models: the root, the tree model listeners, the index of a
 * child, and the tree column (the one of class TreeTableModel) as the only editable one, so that it
 * can expand and collapse.
 */
public abstract class AbstractTreeTableModel implements TreeTableModel {

	protected Object root;
	protected EventListenerList listenerList = new EventListenerList();

	public AbstractTreeTableModel(Object root) {
		this.root = root;
	}

	public Object getRoot() {
		return root;
	}

	public boolean isLeaf(Object node) {
		// A node is a leaf exactly when it has no children, so a node whose children are all
		// removed becomes a leaf.
		return getChildCount(node) == 0;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	public int getIndexOfChild(Object parent, Object child) {
		// Linear search by equals, not identity: the first equal child wins, -1 if none; getChild
		// must not return null.
		for (int i = 0; i < getChildCount(parent); i++) {
			if (getChild(parent, i).equals(child)) {
				return i;
			}
		}
		return -1;
	}

	public void addTreeModelListener(TreeModelListener l) {
		listenerList.add(TreeModelListener.class, l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		listenerList.remove(TreeModelListener.class, l);
	}

	public Class columnClass(int column) {
		return Object.class;
	}

	public boolean isCellEditable(Object node, int column) {
		// Only the tree column is editable, so the table hands clicks on it to the tree to expand
		// and collapse.
		return columnClass(column) == TreeTableModel.class;
	}

	/**
	 * Values are ignored here; a subclass that edits must store them itself.
	 */
	public void setValueAt(Object aValue, Object node, int column) {
	}
}
