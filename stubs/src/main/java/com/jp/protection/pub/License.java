/*
 * Stand-in for com.jp.protection.pub.License of a commercial licence library (not served): the properties of a
 * licence (licensee, type, expiry ...).
 */
package com.jp.protection.pub;

public interface License
{
	/** The licence property of that name, or the default when the licence has none. */
	String getProperty(String name, String defaultValue);
}
