// Stand-in for the spelling checker library's HTML string word parser (com.wintertree.ssce.HTMLStringWordParser):
// a string word parser that can step over HTML tags (<...>) and character entities (&name; &#nn;).
package com.wintertree.ssce;

public class HTMLStringWordParser extends StringWordParser {

	private final boolean skipHTMLTags;

	public HTMLStringWordParser(boolean skipHTMLTags) {
		this.skipHTMLTags = skipHTMLTags;
	}

	public HTMLStringWordParser(String text, boolean skipHTMLTags) {
		this.skipHTMLTags = skipHTMLTags;
		setText(text);
	}

	protected int skipMarkup(CharSequence chars, int pos) {
		if (!skipHTMLTags) {
			return pos;
		}
		char c = chars.charAt(pos);
		if (c == '<') {
			for (int i = pos + 1; i < chars.length(); i++) {
				if (chars.charAt(i) == '>') {
					return i + 1;
				}
			}
		} else if (c == '&') {
			for (int i = pos + 1; i < chars.length() && i <= pos + 10; i++) {
				char e = chars.charAt(i);
				if (e == ';') {
					return i + 1;
				}
				if (!Character.isLetterOrDigit(e) && e != '#') {
					break;
				}
			}
		}
		return pos;
	}
}
