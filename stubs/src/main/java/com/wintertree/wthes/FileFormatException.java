// Stand-in for the thesaurus library's exception for a thesaurus file it cannot read
// (com.wintertree.wthes.FileFormatException).
package com.wintertree.wthes;

public class FileFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public FileFormatException(String message) {
		super(message);
	}
}
