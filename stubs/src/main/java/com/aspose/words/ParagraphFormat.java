// Stand-in for the document library's paragraph format (com.aspose.words.ParagraphFormat): the style and left
// indent that a DocumentBuilder gives the paragraph it writes next.
package com.aspose.words;

public class ParagraphFormat {

	String styleName = Document.NORMAL;
	double leftIndent;

	ParagraphFormat() {
	}

	/** One of the names in Document.getStyles(), e.g. "Normal" or "Heading 2". */
	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}

	/** Left indent in points. */
	public void setLeftIndent(double points) {
		this.leftIndent = points;
	}
}
