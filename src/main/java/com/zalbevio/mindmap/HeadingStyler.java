package com.zalbevio.mindmap;

import com.aspose.words.Document;

/**
 * The styling for a document that has heading styles.
 */
final class HeadingStyler implements DocumentSupplier {
	private final Document document;

	HeadingStyler(Document document) {
		this.document = document;
	}
}
