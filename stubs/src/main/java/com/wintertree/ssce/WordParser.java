// Stand-in for the spelling checker library's word parser interface (com.wintertree.ssce.WordParser):
// walks the words of a text one by one and edits the text in place.
package com.wintertree.ssce;

import java.util.NoSuchElementException;

public interface WordParser {

	/** True while the parser stands on a word. */
	boolean hasMoreElements();

	/** The word the parser stands on. */
	String getWord() throws NoSuchElementException;

	/** Moves on to the next word. */
	void nextWord();

	/** Replaces the word the parser stands on. */
	void replaceWord(String newWord) throws NoSuchElementException;

	/** Deletes size characters at the parser's position. */
	void deleteText(int size) throws NoSuchElementException;

	/** Inserts text at the given position. */
	void insertText(int where, String text);

	/** Shows the current word to the user, where the text is on screen. */
	void highlightWord();

	/** The text as it stands after the edits. */
	String getText();
}
