// Stand-in for the spelling checker library's spelling session (com.wintertree.ssce): checks the words a
// WordParser walks against its main lexicons, the user lexicons and the words ignored for the session, and
// suggests known words within an edit distance.
package com.wintertree.ssce;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpellingSession {

	/** check: the parser stands on a word that no lexicon holds. */
	public static final int MISSPELLED_WORD_RSLT = 1;
	/** check: all words to the end of the text are known. */
	public static final int END_OF_TEXT_RSLT = 8;

	/** Option: words in capitals only ("NASA") pass. */
	public static final int IGNORE_ALL_CAPS_WORD_OPT = 1;
	/** Option: words holding digits ("mp3") pass. */
	public static final int IGNORE_MIXED_DIGITS_OPT = 2;

	/** At most this many suggestions are given for a word. */
	private static final int MAX_SUGGESTIONS = 25;

	private final List<Lexicon> mainLexicons = new ArrayList<Lexicon>();
	private final Lexicon[] userLexicons = new Lexicon[] { new Lexicon() };
	private final Lexicon ignoredWords = new Lexicon();
	private final Comparator comparator = new Comparator();
	private int options = IGNORE_ALL_CAPS_WORD_OPT | IGNORE_MIXED_DIGITS_OPT;
	private int minSuggestDepth = 1;

	protected void addMainLexicon(Lexicon lexicon) {
		mainLexicons.add(lexicon);
	}

	protected void setMinSuggestDepth(int depth) {
		minSuggestDepth = depth;
	}

	/**
	 * Checks words from the parser's current word on. Stops on the first unknown word, leaving the parser
	 * on it and the word in otherWord, and answers MISSPELLED_WORD_RSLT; answers END_OF_TEXT_RSLT when all
	 * words to the end are known.
	 */
	public int check(WordParser parser, StringBuffer otherWord) {
		while (parser.hasMoreElements()) {
			String word = parser.getWord();
			if (!isAccepted(word)) {
				otherWord.setLength(0);
				otherWord.append(word);
				return MISSPELLED_WORD_RSLT;
			}
			parser.nextWord();
		}
		return END_OF_TEXT_RSLT;
	}

	/**
	 * Known words no more than depth edits away from the word, nearest first, written in the word's case
	 * (Capitalised or CAPITALS).
	 */
	public String[] suggest(String word, int depth, Comparator wordComparator) {
		List<List<String>> byDistance = new ArrayList<List<String>>();
		for (int i = 0; i <= depth; i++) {
			byDistance.add(new ArrayList<String>());
		}
		Set<String> seen = new HashSet<String>();
		List<Lexicon> lexicons = new ArrayList<Lexicon>(mainLexicons);
		for (int i = 0; i < userLexicons.length; i++) {
			lexicons.add(userLexicons[i]);
		}
		for (int n = 0; n < lexicons.size(); n++) {
			for (String candidate : lexicons.get(n).getWords()) {
				if (Math.abs(candidate.length() - word.length()) > depth || !seen.add(candidate)) {
					continue;
				}
				int distance = wordComparator.compare(word, candidate);
				if (distance > 0 && distance <= depth) {
					byDistance.get(distance).add(candidate);
				}
			}
		}
		List<String> result = new ArrayList<String>();
		for (int i = 0; i <= depth && result.size() < MAX_SUGGESTIONS; i++) {
			List<String> words = byDistance.get(i);
			Collections.sort(words);
			for (int n = 0; n < words.size() && result.size() < MAX_SUGGESTIONS; n++) {
				String suggestion = matchCase(word, words.get(n));
				if (!result.contains(suggestion)) {
					result.add(suggestion);
				}
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/** Lets the word pass for the rest of the session. */
	public void ignoreAll(String word) {
		ignoredWords.addWord(word);
	}

	public boolean getOption(int option) {
		return (options & option) != 0;
	}

	public void setOption(int option, boolean on) {
		options = on ? options | option : options & ~option;
	}

	public Comparator getComparator() {
		return comparator;
	}

	public Lexicon[] getUserLexicons() {
		return userLexicons;
	}

	public int getMinSuggestDepth() {
		return minSuggestDepth;
	}

	private boolean isAccepted(String word) {
		String w = word.replace('\u2019', '\'');
		if (getOption(IGNORE_MIXED_DIGITS_OPT) && hasDigit(w)) {
			return true;
		}
		if (getOption(IGNORE_ALL_CAPS_WORD_OPT) && w.length() > 1 && w.equals(w.toUpperCase())
				&& !w.equals(w.toLowerCase())) {
			return true;
		}
		if (isKnown(w)) {
			return true;
		}
		String lower = w.toLowerCase();
		String capitalised = lower.length() == 0 ? lower : Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
		// A capital at the start, or capitals throughout, may stand on any known word.
		if ((w.equals(capitalised) || w.equals(w.toUpperCase())) && (isKnown(lower) || isKnown(capitalised))) {
			return true;
		}
		if (lower.endsWith("'s") && w.length() > 2) {
			return isAccepted(w.substring(0, w.length() - 2));
		}
		return false;
	}

	private boolean isKnown(String word) {
		if (ignoredWords.contains(word)) {
			return true;
		}
		for (int i = 0; i < mainLexicons.size(); i++) {
			if (mainLexicons.get(i).contains(word)) {
				return true;
			}
		}
		for (int i = 0; i < userLexicons.length; i++) {
			if (userLexicons[i].contains(word)) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasDigit(String word) {
		for (int i = 0; i < word.length(); i++) {
			if (Character.isDigit(word.charAt(i))) {
				return true;
			}
		}
		return false;
	}

	private static String matchCase(String model, String word) {
		if (model.length() > 1 && model.equals(model.toUpperCase()) && !model.equals(model.toLowerCase())) {
			return word.toUpperCase();
		}
		if (model.length() > 0 && Character.isUpperCase(model.charAt(0)) && word.length() > 0) {
			return Character.toUpperCase(word.charAt(0)) + word.substring(1);
		}
		return word;
	}
}
