/*
 * Tree model that also has columns: for each node and column index it gives a value, says whether
 * the cell is editable, and lets the value be set.
 */
package com.valdador.imindmap;

import javax.swing.tree.TreeModel;

public interface TreeTableModel extends TreeModel {
	int columnCount();
	String columnName(int column);
	Class columnClass(int column);

	Object valueAt(Object node, int column);
	boolean isCellEditable(Object node, int column);
	void setValueAt(Object aValue, Object node, int column);
}
