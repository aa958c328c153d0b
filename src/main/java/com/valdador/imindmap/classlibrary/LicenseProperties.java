package com.valdador.imindmap.classlibrary;

/**
 * The licensee data copied from the licence at start.
 */
public class LicenseProperties {
	public static String licenseeName;
	public static String licenseeCompany;
	public static String licenseeEmail;
	public static String licenseType;
	public static String licenseExpiry;

	/**
	 * Never instantiated: the licensee data is held only in the static fields.
	 */
	private LicenseProperties() {
	}
}
