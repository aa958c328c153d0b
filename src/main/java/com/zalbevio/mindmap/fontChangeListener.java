package com.zalbevio.mindmap;

import javax.swing.tree.TreeModel;

/**
 * The model of a tree table: a tree model whose nodes also have values in columns. The class of
 * the tree column is this type.
 */
public interface fontChangeListener extends TreeModel {

	int getColumnCount();

	String getColumnName(int column);

	/**
	 * Renderers choose the cell type from this. The tree column must report this interface's type.
	 */
	Class getColumnClass(int column);

	Object getValueAt(Object node, int column);
}
