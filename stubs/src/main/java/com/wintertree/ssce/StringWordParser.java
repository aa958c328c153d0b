// Stand-in for the spelling checker library's string word parser (com.wintertree.ssce): the words of a
// String. A word is a run of letters and digits, with apostrophes inside it ("don't"); everything else
// separates words.
package com.wintertree.ssce;

import java.util.NoSuchElementException;

public class StringWordParser implements WordParser {

	/** Start of the current word in the text; the text length once the words are used up. */
	protected int cursor;

	private StringBuffer text = new StringBuffer();
	private int wordEnd;

	public StringWordParser() {
	}

	public StringWordParser(String text) {
		setText(text);
	}

	/** Sets the text and moves to its first word. */
	public void setText(String newText) {
		text = new StringBuffer(newText == null ? "" : newText);
		findWord(0);
	}

	public String getText() {
		return text.toString();
	}

	public boolean hasMoreElements() {
		return cursor < wordEnd;
	}

	public String getWord() throws NoSuchElementException {
		if (!hasMoreElements()) {
			throw new NoSuchElementException();
		}
		return text.substring(cursor, wordEnd);
	}

	public void nextWord() {
		findWord(wordEnd);
	}

	public void replaceWord(String newWord) throws NoSuchElementException {
		if (!hasMoreElements()) {
			throw new NoSuchElementException();
		}
		text.replace(cursor, wordEnd, newWord);
		wordEnd = cursor + newWord.length();
	}

	public void deleteText(int size) throws NoSuchElementException {
		if (cursor + size > text.length()) {
			throw new NoSuchElementException();
		}
		text.delete(cursor, cursor + size);
		findWord(cursor);
	}

	public void insertText(int where, String insert) {
		text.insert(where, insert);
		if (where <= cursor) {
			cursor += insert.length();
			wordEnd += insert.length();
		} else if (where < wordEnd) {
			findWord(cursor);
		}
	}

	/** Nothing to show for a plain string. */
	public void highlightWord() {
	}

	/**
	 * Returns the position after markup that starts at pos, or pos when none starts there. Plain text has
	 * no markup.
	 */
	protected int skipMarkup(CharSequence chars, int pos) {
		return pos;
	}

	private void findWord(int from) {
		int length = text.length();
		int pos = from;
		while (pos < length) {
			int after = skipMarkup(text, pos);
			if (after != pos) {
				pos = after;
			} else if (Character.isLetterOrDigit(text.charAt(pos))) {
				break;
			} else {
				pos++;
			}
		}
		int end = pos;
		while (end < length && (Character.isLetterOrDigit(text.charAt(end))
				|| (isApostrophe(text.charAt(end)) && end + 1 < length
						&& Character.isLetterOrDigit(text.charAt(end + 1))))) {
			end++;
		}
		cursor = pos;
		wordEnd = end;
	}

	static boolean isApostrophe(char c) {
		return c == '\'' || c == '\u2019';
	}
}
