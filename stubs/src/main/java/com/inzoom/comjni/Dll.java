// Stand-in for com.inzoom.comjni.Dll of the ComJNI bridge: loads no native library; the royalty-free
// key registers the library only, so it is accepted and ignored.
package com.inzoom.comjni;

public class Dll {
	public static void runRoyaltyFree(long key) {
	}
}
