/*
 * Cell editor for a table that hosts a tree, with its edit field supplied by ContextMenuHost.
 * Before editing starts, the edited value is handed to the renderer tree. For mouse events,
 * isCellEditable first forwards the event to the renderer tree in that tree's coordinates, selects
 * the row under the pointer and re-runs the tree cell renderer for every row, so a single click
 * can act on the tree. Editing starts only on a double click, and non-mouse events never start it.
 */
package com.zalbevio.mindmap;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

class TreeTableCellEditor extends DefaultCellEditor {

	final ContextMenuHost table;

	public TreeTableCellEditor(ContextMenuHost table) {
		super(ContextMenuHost.getEditorField(table));
		this.table = table;
	}

	/**
	 * Hands the edited value to the tree renderer before returning the editor component.
	 */
	@Override
	@SuppressWarnings("boxing")
	public final Component getTableCellEditorComponent(final JTable tbl, final Object value, final boolean isSelected, final int row, final int column) {
		ContextMenuHost.getRendererTree(table).cellValue = value;
		return super.getTableCellEditorComponent(tbl, value, isSelected, row, column);
	}

	/**
	 * Forwards a mouse event to the tree, shifted by the offset of the tree column,
	 * and allows editing only on a double click.
	 */
	@Override
	@SuppressWarnings("boxing")
	public final boolean isCellEditable(final EventObject anEvent) {
		if (anEvent instanceof MouseEvent) {
			final MouseEvent oldEvent = (MouseEvent) anEvent;
			// Scanning from the last column down and breaking on the first match means only the
			// rightmost column of that class receives the forwarded event.
			for (int col = table.getColumnCount() - 1; col >= 0; --col) {
				if (table.getColumnClass(col) == fontChangeListener.class) {
					// x is shifted by the column's left edge: a click at x = 130 in a column
					// starting at x = 100 reaches the tree at x = 30, while y is passed unchanged.
					final MouseEvent newEvent = new MouseEvent(ContextMenuHost.getRendererTree(table), oldEvent.getID(), oldEvent.getWhen(), oldEvent.getModifiers(), oldEvent.getX()
							- table.getCellRect(0, col, true).x, oldEvent.getY(), oldEvent.getClickCount(), oldEvent.isPopupTrigger());
					// The row under the pointer becomes the only selected row before the tree
					// handles the event.
					final int row = table.rowAtPoint(oldEvent.getPoint());
					table.clearSelection();
					table.setRowSelectionInterval(row, row);
					ContextMenuHost.getRendererTree(table).dispatchEvent(newEvent);
					// A synthetic release follows the forwarded event, so the tree always receives
					// a release to finish it.
					final MouseEvent releaseEvent = new MouseEvent(ContextMenuHost.getRendererTree(table), MouseEvent.MOUSE_RELEASED, oldEvent.getWhen(), oldEvent.getModifiers(), oldEvent
							.getX()
							- table.getCellRect(0, col, true).x, oldEvent.getY(), oldEvent.getClickCount(), oldEvent.isPopupTrigger());
					ContextMenuHost.getRendererTree(table).dispatchEvent(releaseEvent);
					// Each row is rendered again with the new selection and the tree's current
					// expansion state.
					for (int i = 0; i < table.getRowCount(); ++i) {
						ContextMenuHost.getTreeCellRenderer(table).getTreeCellRendererComponent(table.getTree(), table.getValueAt(i, 0),
								 table.getSelectedRow() == i, ContextMenuHost.getRendererTree(table).isExpanded(i), false, i, false);
					}
					break;
				}
			}
			// A click count of two or more starts editing; single clicks reach only the tree.
			if (oldEvent.getClickCount() >= 2) {
				return true;
			}
			return false;
		}
		return false;
	}
}
