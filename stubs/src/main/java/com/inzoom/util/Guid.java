// Stand-in for com.inzoom.util.Guid of the ComJNI bridge: a COM GUID (IID or CLSID) held as its four parts.
package com.inzoom.util;

public class Guid {
	private final int data1;
	private final short data2;
	private final short data3;
	private final char[] data4;

	public Guid(int data1, short data2, short data3, char[] data4) {
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
		this.data4 = data4;
	}

	/** The registry form {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}, as the call log shows it. */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append('{').append(hex(data1 & 0xffffffffL, 8)).append('-').append(hex(data2 & 0xffff, 4)).append('-')
				.append(hex(data3 & 0xffff, 4)).append('-');
		for (int i = 0; i < data4.length; i++) {
			if (i == 2)
				sb.append('-');
			sb.append(hex(data4[i] & 0xff, 2));
		}
		return sb.append('}').toString();
	}

	private static String hex(long value, int digits) {
		String s = Long.toHexString(value).toUpperCase();
		while (s.length() < digits)
			s = "0" + s;
		return s;
	}
}
