// Stand-in for the spreadsheet library's cells of a worksheet (com.aspose.cells.Cells), by row and column
// (both from 0).
package com.aspose.cells;

import java.util.Map;
import java.util.TreeMap;

public class Cells {

	private final Map<Long, Cell> cells = new TreeMap<Long, Cell>();

	Cells() {
	}

	/** The cell at row and column, made empty where there was none; a negative row or column is refused. */
	public Cell get(int row, int column) {
		if (row < 0 || column < 0) {
			throw new IllegalArgumentException("Invalid cell index: row " + row + ", column " + column);
		}
		Long key = Long.valueOf(((long) row << 32) | column);
		Cell cell = cells.get(key);
		if (cell == null) {
			cell = new Cell();
			cells.put(key, cell);
		}
		return cell;
	}

	Map<Long, Cell> all() {
		return cells;
	}
}
