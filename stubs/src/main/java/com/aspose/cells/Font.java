// Stand-in for the spreadsheet library's font settings (com.aspose.cells.Font), part of a cell Style.
package com.aspose.cells;

public class Font {

	boolean bold;
	boolean italic;
	boolean underline;

	Font() {
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}
}
