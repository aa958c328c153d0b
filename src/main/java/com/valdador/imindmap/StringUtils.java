package com.valdador.imindmap;

/**
 * Text helpers of the document export.
 */
class StringUtils {
	private StringUtils() {
	}

	/** The text with each run of white space (line breaks included) replaced by the separator. */
	static String normalize(String text, String separator) {
		// The separator is a regex replacement string, so $ and \ in it act specially.
		return text == null ? null : text.replaceAll("\\s+", separator);
	}
}
