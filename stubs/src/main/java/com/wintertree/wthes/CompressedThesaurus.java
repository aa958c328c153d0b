// Stand-in for the thesaurus library's main, read-only thesaurus (com.wintertree.wthes.CompressedThesaurus).
// It reads the same plain text as every Thesaurus here (nothing is compressed). Where the stream given is
// missing or holds no meaning, it reads the thesaurus that ships with the program, the class-path resource
// DEFAULT_THESAURUS.
package com.wintertree.wthes;

import java.io.IOException;
import java.io.InputStream;

public class CompressedThesaurus extends Thesaurus {

	/** The shipped thesaurus: plain text, see Thesaurus for its form. */
	public static final String DEFAULT_THESAURUS = "/thesaurus/english-thesaurus.txt";

	public CompressedThesaurus(InputStream in) throws IOException, FileFormatException {
		if (in == null || read(in) == 0) {
			InputStream shipped = CompressedThesaurus.class.getResourceAsStream(DEFAULT_THESAURUS);
			if (shipped == null) {
				throw new IOException(DEFAULT_THESAURUS);
			}
			read(shipped);
		}
	}
}
