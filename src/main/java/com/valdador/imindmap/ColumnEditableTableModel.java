/*
 * Table model that refuses edits in columns 0 and 1, so only columns with index 2 or higher are
 * editable.
 */
package com.valdador.imindmap;

import javax.swing.table.DefaultTableModel;

public class ColumnEditableTableModel
	extends DefaultTableModel
{
	private static final long serialVersionUID = 6898239701907017926L;

	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex)
	{
		if (columnIndex < 2) return false;
				
		return true;
	}
}
