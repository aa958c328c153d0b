/*
 * Stand-in for com.jidesoft.utils.Lm, the licence registration of the commercial JIDE libraries (not served).
 * The key registers the library for the program's vendor; it licenses nothing of the program itself.
 * This stand-in accepts every key and ignores it.
 */
package com.jidesoft.utils;

public final class Lm
{
	private Lm()
	{
	}

	public static void verifyLicense(String companyName, String projectName, String licenseKey)
	{
		// accepted and ignored: the stand-in components need no registration
	}
}
