// Stand-in for the spelling checker library's lexicon (com.wintertree.ssce.Lexicon): a set of words.
// Word lists are plain text, one word a line; lines starting with '#' are comments.
package com.wintertree.ssce;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Lexicon {

	private final Set<String> words = new HashSet<String>();

	/** An empty lexicon kept in memory, such as a user's own word list. */
	public Lexicon() {
	}

	/** Reads a word list. */
	public Lexicon(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && line.charAt(0) != '#') {
					words.add(line);
				}
			}
		} finally {
			reader.close();
		}
	}

	public boolean contains(String word) {
		return words.contains(word);
	}

	public void addWord(String word) {
		words.add(word);
	}

	Collection<String> getWords() {
		return words;
	}
}
