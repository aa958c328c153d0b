package com.zalbevio.mindmap;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * The common part of the tree table models: the root, the tree model listeners and the index of
 * a child; the subclass gives the children and the column values.
 */
public abstract class notifyAction implements fontChangeListener {

	protected Object root;
	protected EventListenerList listenerList = new EventListenerList();

	public notifyAction(Object root) {
		this.root = root;
	}

	public Object getRoot() {
		return root;
	}

	public boolean isLeaf(Object node) {
		// A node is a leaf exactly when it has no children, so a node whose children are all
		// removed shows as a leaf.
		return getChildCount(node) == 0;
	}

	/** The values are not edited through the tree. */
	public void valueForPathChanged(TreePath path, Object newValue) {
	}

	public int getIndexOfChild(Object parent, Object child) {
		for (int i = 0; i < getChildCount(parent); i++) {
			// Matches by equals, not identity, so among equal siblings the first index wins. The
			// cost grows linearly with the number of children.
			if (getChild(parent, i).equals(child)) {
				return i;
			}
		}
		// -1 for a child that is not under the parent, as TreeModel requires.
		return -1;
	}

	public void addTreeModelListener(TreeModelListener l) {
		listenerList.add(TreeModelListener.class, l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		listenerList.remove(TreeModelListener.class, l);
	}

	public Class getColumnClass(int column) {
		// Object for every column. Subclasses override this for the tree column.
		return Object.class;
	}
}
