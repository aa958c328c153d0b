// Stand-in for the spelling checker library's property-configured spelling session
// (com.wintertree.ssce.PropSpellingSession). Properties read:
//   mainLexicon1, mainLexicon2, ...  a word list each: a class-path resource name, else a file path
//   minSuggestDepth                  edit distance of the first suggestions (default 1)
// Where no mainLexicon property names a word list that can be read, the session uses the word list that
// ships with the program, the class-path resource DEFAULT_LEXICON.
package com.wintertree.ssce;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropSpellingSession extends SpellingSession {

	/** The shipped word list: plain text, one word a line. */
	public static final String DEFAULT_LEXICON = "/spelling/english-words.txt";

	public PropSpellingSession(Properties properties) throws IOException {
		int loaded = 0;
		for (int i = 1; properties.getProperty("mainLexicon" + i) != null; i++) {
			InputStream in = open(properties.getProperty("mainLexicon" + i));
			if (in != null) {
				addMainLexicon(new Lexicon(in));
				loaded++;
			}
		}
		if (loaded == 0) {
			InputStream in = PropSpellingSession.class.getResourceAsStream(DEFAULT_LEXICON);
			if (in == null) {
				throw new IOException(DEFAULT_LEXICON);
			}
			addMainLexicon(new Lexicon(in));
		}
		String depth = properties.getProperty("minSuggestDepth");
		if (depth != null) {
			setMinSuggestDepth(Integer.parseInt(depth.trim()));
		}
	}

	private static InputStream open(String name) throws IOException {
		InputStream in = PropSpellingSession.class.getResourceAsStream(name.startsWith("/") ? name : "/" + name);
		if (in == null && new File(name).isFile()) {
			in = new FileInputStream(name);
		}
		return in;
	}
}
