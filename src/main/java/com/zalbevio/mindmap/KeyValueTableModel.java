/*
 * Read-only two-column table model. Its two column headers are built once at class load, and its
 * cells are read straight from an array passed in by the owning dialog.
 */
package com.zalbevio.mindmap;

import java.util.Hashtable;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only two-column table model backed by a fixed cell array.
 */
final class KeyValueTableModel extends AbstractTableModel {
	final PreferencesDialog owner;
	private final Object[][] rows;
	private final Hashtable entries;
	private final static String[] columnNames;
static {
	String tempString = "";
char[] chars=tempString.toCharArray();

int i=0;
// Each character is XORed in place with a key picked by its index mod 5, where index 4 falls
// through to the default of 7.
if (chars.length != 0) do {
int k=7;
switch (i % 5) {
case 0:
k=125;
break;
case 1:
k=58;
break;
case 2:
k=78;
break;
case 3:
k=6;
break;
}
chars[i]=(char) (chars[i]^k);
i++;
} while (i<chars.length);
tempString=(new String(chars).intern());
columnNames = new String[2];
columnNames[0]=tempString;
tempString = "";
 chars=tempString.toCharArray();

i=0;
if (chars.length != 0) do {
int k=7;
switch (i % 5) {
case 0:
k=125;
break;
case 1:
k=58;
break;
case 2:
k=78;
break;
case 3:
k=6;
break;
}
chars[i]=(char) (chars[i]^k);
i++;
} while (i<chars.length);
tempString=(new String(chars).intern());
columnNames[1]=tempString;
	}
	KeyValueTableModel(PreferencesDialog dialog, Object[][] cells, Hashtable entries2) {
		super();
		owner=dialog;
		rows = cells;
		entries = entries2;
	}

	public Object getValueAt(int row, int column) {
		return rows[row][column];
	}

	public int getRowCount() {
		// The row count comes from the hashtable, not the array, so the cell array must hold at
		// least entries.size() rows of two cells each.
		return entries.size();
	}

	public int getColumnCount() {
		return 2;
	}

	/**
	 * No cell is editable, so a JTable never starts an editor on this model.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public String getColumnName(int i) {
		if (i==0) return columnNames[0];
		else return columnNames[1];
	}
}
