// Stand-in for the spreadsheet library's worksheet (com.aspose.cells.Worksheet).
package com.aspose.cells;

public class Worksheet {

	private final String name;
	private final Cells cells = new Cells();

	Worksheet(String name) {
		this.name = name;
	}

	public Cells getCells() {
		return cells;
	}

	String getName() {
		return name;
	}
}
