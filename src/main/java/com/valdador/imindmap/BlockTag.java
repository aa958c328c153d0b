package com.valdador.imindmap;

/**
 * The tag pairs of the notes markup that set the style of the text between them.
 */
public enum BlockTag {
	BOLD("<b>", "</b>"), ITALIC("<i>", "</i>"), UNDERLINE("<u>", "</u>");

	private final String openingTag;
	private final String closingTag;

	private BlockTag(String openingTag, String closingTag) {
		this.openingTag = openingTag;
		this.closingTag = closingTag;
	}

	/**
	 * Tags are kept literally, in lower case, with their angle brackets.
	 */
	String getOpeningTag() {
		return openingTag;
	}

	String getClosingTag() {
		return closingTag;
	}
}
