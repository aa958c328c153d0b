// Stand-in for the spreadsheet library's worksheet collection (com.aspose.cells.WorksheetCollection).
package com.aspose.cells;

import java.util.ArrayList;
import java.util.List;

public class WorksheetCollection {

	private final List<Worksheet> sheets = new ArrayList<Worksheet>();

	WorksheetCollection() {
	}

	public Worksheet get(int index) {
		return sheets.get(index);
	}

	/**
	 * Package-private here, unlike Aspose's public add().
	 */
	void add(Worksheet sheet) {
		sheets.add(sheet);
	}

	int getCount() {
		return sheets.size();
	}
}
