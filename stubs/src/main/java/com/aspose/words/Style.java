// Stand-in for the document library's style (com.aspose.words.Style): a paragraph style of a Document.
package com.aspose.words;

public class Style {

	private final String name;

	Style(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
