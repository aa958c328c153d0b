package com.valdador.imindmap;

/**
 * The kinds of run of the notes markup a document export writes: plain text, and the tags that
 * stand on their own in the text (a line break).
 */
public enum StyleTag {
	/**
	 * The tags are read only inside this package, through getOpeningTag.
	 */
	TEXT("<#text>"), BREAK("<br>");

	private final String openingTag;

	private StyleTag(String openingTag) {
		this.openingTag = openingTag;
	}

	String getOpeningTag() {
		return openingTag;
	}
}
