package com.zalbevio.mindmap;

import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * The table side of the outline tree table: one row for each row the tree shows, the columns and
 * values of the outline model; the tree column is editable so that it expands and collapses.
 * The table is told to refresh whenever the tree expands or collapses.
 */
public class MapTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final OutlineTreeModel model;
	private final JTree tree;

	public MapTableModel(OutlineTreeModel model, JTree tree) {
		this.model = model;
		this.tree = tree;
		// The row count is read straight from the tree, so without this listener the table would
		// keep stale rows after the tree expands or collapses.
		tree.addTreeExpansionListener(new TreeExpansionRefresher(this));
	}

	public int getRowCount() {
		// Only the tree's visible rows count; children of a collapsed node have no row.
		return tree.getRowCount();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		TreePath path = tree.getPathForRow(row);
		// A row the tree has no path for gives an empty cell instead of an exception.
		return path == null ? null : model.getValueAt(path.getLastPathComponent(), column);
	}

	/** Only the tree column, whose class is the tree table model type the outline model has. */
	public boolean isCellEditable(int row, int column) {
		return getColumnClass(column).isInstance(model);
	}
}
