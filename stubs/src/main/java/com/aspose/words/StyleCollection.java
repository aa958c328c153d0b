// Stand-in for the document library's style collection (com.aspose.words.StyleCollection): the paragraph
// styles of a Document.
package com.aspose.words;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StyleCollection implements Iterable<Style> {

	private final List<Style> styles = new ArrayList<Style>();

	StyleCollection() {
	}

	void add(Style style) {
		styles.add(style);
	}

	public Iterator<Style> iterator() {
		return Collections.unmodifiableList(styles).iterator();
	}
}
