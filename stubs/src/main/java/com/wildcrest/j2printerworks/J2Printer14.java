// Stand-in for the printing library's printer for Java 1.4 and later (com.wildcrest.j2printerworks.J2Printer14).
// It prints as J2Printer does (the print services of javax.print are there on every JDK this runs on).
package com.wildcrest.j2printerworks;

public class J2Printer14 extends J2Printer {

	/** The licence key of the library is accepted and ignored. */
	public J2Printer14(String licenseKey) {
		super(licenseKey);
	}
}
