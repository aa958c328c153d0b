// Stand-in for the Outlook connector's missing-native-library failure
// (com.moyosoft.connector.exception.LibraryNotFoundException). The in-memory Outlook of this stand-in
// needs no native library, so it never raises it.
package com.moyosoft.connector.exception;

public class LibraryNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public LibraryNotFoundException(String message) {
		super(message);
	}
}
