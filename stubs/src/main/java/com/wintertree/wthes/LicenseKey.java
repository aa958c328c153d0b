// Stand-in for the thesaurus library's licence key holder (com.wintertree.wthes.LicenseKey).
// The key registers the library only; it is accepted and ignored.
package com.wintertree.wthes;

public class LicenseKey {

	private LicenseKey() {
	}

	/** Accepts the library key and ignores it. */
	public static void setKey(int key) {
	}
}
