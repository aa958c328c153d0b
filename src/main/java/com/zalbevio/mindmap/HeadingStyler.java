package com.zalbevio.mindmap;

import com.aspose.words.Document;
import com.aspose.words.ParagraphFormat;

/**
 * The styling for a document that has heading styles: a topic's paragraph in the heading of its
 * level, the text below it in the normal style.
 */
final class HeadingStyler extends DocumentSupplier {

	HeadingStyler(Document document) {
		super(document);
	}

	void format(ParagraphFormat format, int depth, boolean title) {
		// Depth 0 gives "Heading 1", depth 2 gives "Heading 3". The level is capped at 9, so depth
		// 8 and deeper all give "Heading 9".
		format.setStyleName(title ? "Heading " + Math.min(depth + 1, 9) : "Normal");
	}
}
