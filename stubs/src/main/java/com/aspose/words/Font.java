// Stand-in for the document library's font settings (com.aspose.words.Font): the formatting that a
// DocumentBuilder gives the text it writes next.
package com.aspose.words;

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
