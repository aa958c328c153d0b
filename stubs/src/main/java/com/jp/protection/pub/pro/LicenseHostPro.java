/*
 * Stand-in for com.jp.protection.pub.pro.LicenseHostPro of a commercial licence library (not served).
 * It grants no licence, ever: checkLicense always refuses, and the licence it holds is an empty one, with no
 * properties (every property answers its default). The activation key is this installation's request code
 * (from the user and the system), what a user would send to obtain a licence; it unlocks nothing here.
 */
package com.jp.protection.pub.pro;

import com.jp.protection.pub.License;

public class LicenseHostPro
{
	private final License license = new License()
	{
		public String getProperty(String name, String defaultValue)
		{
			return defaultValue;
		}
	};

	public LicenseHostPro()
	{
	}

	/** Checks for a valid licence: there is never one. */
	public boolean checkLicense()
	{
		return false;
	}

	/** The licence held: an empty one. */
	public License getLicense()
	{
		return license;
	}

	/** The request code of this installation, derived from the user and the system. */
	public Object getActivationKey()
	{
		String machine = System.getProperty("user.name") + "|" + System.getProperty("os.name") + "|"
				+ System.getProperty("os.arch") + "|" + System.getProperty("user.home");
		String code = Integer.toHexString(machine.hashCode()).toUpperCase();

		while (code.length() < 8)
		{
			code = "0" + code;
		}

		return code.substring(0, 4) + "-" + code.substring(4);
	}
}
