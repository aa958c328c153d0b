// Stand-in for the spelling checker library's licence key holder (com.wintertree.ssce.LicenseKey).
// The key registers the library only; it is accepted and ignored.
package com.wintertree.ssce;

public class LicenseKey {

	private LicenseKey() {
	}

	/** Accepts the library key and ignores it. */
	public static void setKey(int key) {
	}
}
