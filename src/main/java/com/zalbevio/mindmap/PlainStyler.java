package com.zalbevio.mindmap;

import com.aspose.words.Document;
import com.aspose.words.ParagraphFormat;

/**
 * The styling for a document without heading styles: every paragraph in the normal style,
 * indented by the depth of its topic.
 */
final class PlainStyler extends DocumentSupplier {

	PlainStyler(Document document) {
		super(document);
	}

	void format(ParagraphFormat format, int depth, boolean title) {
		// 18 points per level of depth; for example, depth 3 indents by 54.
		format.setLeftIndent(18 * depth);
	}
}
