/*
 * Holds a program version as three numbers plus free comments, compares versions number by number
 * and prints them as dotted text.
 */
package com.valdador.imindmap.utils;

/**
 * A program version: major and minor version, build number and comments.
 */
public class DocumentInfo {
	private int majorVersion;
	private int minorVersion;
	private int buildNumber;
	private String comments;

	public DocumentInfo() {
		// Minus one marks each number as unknown, and toString then gives -1.-1.-1.
		this(-1, -1, -1, "");
	}

	public DocumentInfo(int majorVersion, int minorVersion, int buildNumber, String comments) {
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.buildNumber = buildNumber;
		this.comments = comments;
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public void setMajorVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}

	public int getMinorVersion() {
		return minorVersion;
	}

	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}

	public int getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(int buildNumber) {
		this.buildNumber = buildNumber;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * Whether both name the same major, minor and build number.
	 */
	public boolean isSameAs(DocumentInfo other) {
		// A null argument gives false, and the comments take no part in the match.
		return other != null && majorVersion == other.majorVersion
				&& minorVersion == other.minorVersion && buildNumber == other.buildNumber;
	}

	/**
	 * Whether this version comes before the given one.
	 */
	public boolean isOlderThan(int major, int minor, int build) {
		// Compares at the first number that differs: 2.1.5 against 2.3.0 stops at the minor
		// numbers and gives true because 1 < 3. Equal versions give false.
		if (majorVersion != major) {
			return majorVersion < major;
		}
		if (minorVersion != minor) {
			return minorVersion < minor;
		}
		return buildNumber < build;
	}

	public String toString() {
		// Leaves out the comments, so 2, 1 and 5 print as 2.1.5.
		return majorVersion + "." + minorVersion + "." + buildNumber;
	}
}
