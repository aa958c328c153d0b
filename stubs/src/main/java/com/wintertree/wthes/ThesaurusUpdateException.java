// Stand-in for the thesaurus library's exception for a thesaurus that cannot take an update
// (com.wintertree.wthes.ThesaurusUpdateException).
package com.wintertree.wthes;

public class ThesaurusUpdateException extends Exception {

	private static final long serialVersionUID = 1L;

	public ThesaurusUpdateException(String message) {
		super(message);
	}
}
