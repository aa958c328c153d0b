// Stand-in for the thesaurus library's thesaurus base class (com.wintertree.wthes.Thesaurus): the meanings
// of words, read from plain text. Each line not starting with '#' that holds a '|' is one meaning:
//   word|part of speech|synonym, synonym, ...|related word, related word, ...
// (the last field may be empty or left out). Other lines are skipped.
package com.wintertree.wthes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Thesaurus {

	private final Map<String, List<Meaning>> meanings = new HashMap<String, List<Meaning>>();

	/** Reads meanings from the stream and closes it; answers how many were read. */
	protected int read(InputStream in) throws IOException, FileFormatException {
		int count = 0;
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String line;
			int lineNumber = 0;
			while ((line = reader.readLine()) != null) {
				lineNumber++;
				if (line.startsWith("#") || line.indexOf('|') < 0) {
					continue;
				}
				String[] fields = line.split("\\|", -1);
				String word = fields[0].trim();
				if (fields.length < 3 || fields.length > 4 || word.length() == 0) {
					throw new FileFormatException("line " + lineNumber + ": " + line);
				}
				Meaning meaning = new Meaning(word, fields[1].trim(), terms(fields[2]),
						terms(fields.length > 3 ? fields[3] : ""));
				String key = word.toLowerCase();
				List<Meaning> list = meanings.get(key);
				if (list == null) {
					list = new ArrayList<Meaning>();
					meanings.put(key, list);
				}
				list.add(meaning);
				count++;
			}
		} finally {
			reader.close();
		}
		return count;
	}

	/** The meanings of the word (case is ignored); none when the word is not held. */
	public Meaning[] lookUp(String word) {
		List<Meaning> list = meanings.get(word.trim().toLowerCase());
		if (list == null) {
			return new Meaning[0];
		}
		return list.toArray(new Meaning[list.size()]);
	}

	private static String[] terms(String field) {
		List<String> terms = new ArrayList<String>();
		String[] parts = field.split(",");
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].trim().length() > 0) {
				terms.add(parts[i].trim());
			}
		}
		return terms.toArray(new String[terms.size()]);
	}
}
