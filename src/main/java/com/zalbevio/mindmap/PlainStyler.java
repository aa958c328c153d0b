package com.zalbevio.mindmap;

import com.aspose.words.Document;

/**
 * The styling for a document without heading styles.
 */
final class PlainStyler implements DocumentSupplier {
	private final Document document;

	PlainStyler(Document document) {
		this.document = document;
	}
}
