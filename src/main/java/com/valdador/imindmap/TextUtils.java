package com.valdador.imindmap;

/**
 * Turns plain text into HTML markup for the document export.
 */
class TextUtils {
	private TextUtils() {
	}

	/** The text with its markup characters escaped and its line breaks as &lt;br&gt;. */
	static String toMarkup(Object text) {
		if (text == null) {
			return "";
		}
		// & is escaped first; otherwise the & of &lt; and &gt; would be escaped again. \r?\n
		// covers both Windows and Unix line breaks.
		return text.toString().replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;")
				.replaceAll("\r?\n", "<br>");
	}
}
