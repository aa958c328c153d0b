// Stand-in for the thesaurus library's text thesaurus (com.wintertree.wthes.TextThesaurus), the plain-text
// thesaurus that may be kept up to date by hand: the meanings in the stream given, none when there is no
// stream. Its constructor names ThesaurusUpdateException as the library's does; reading never raises it here.
package com.wintertree.wthes;

import java.io.IOException;
import java.io.InputStream;

public class TextThesaurus extends Thesaurus {

	public TextThesaurus(InputStream in) throws IOException, FileFormatException, ThesaurusUpdateException {
		if (in != null) {
			read(in);
		}
	}
}
