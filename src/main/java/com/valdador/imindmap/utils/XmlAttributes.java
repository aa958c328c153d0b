/*
 * Writes each setting as a leading space, a name, an equals sign and a quoted value with &, <, >
 * and " escaped, ready to append inside an element's start tag. All reading goes through
 * readString. Each typed reader trims the text before parsing, and turns a missing attribute, or
 * one that fails to parse, into the caller's default.
 */
package com.valdador.imindmap.utils;

import java.awt.Color;

import org.w3c.dom.Element;

/**
 * Writes settings as XML attributes (<code> name="value"</code>) and reads them back from an
 * element, falling back to a default when the attribute is missing or cannot be read.
 */
public class XmlAttributes {
	private XmlAttributes() {
	}

	/**
	 * An attribute without a name is written as a missing one: not at all.
	 */
	public static String formatString(String name, String value) {
		// No name means no attribute, and the empty result can be appended with no effect. A null
		// value is written as an empty one, so it reads back as "" and not as missing.
		if (name == null || name.length() == 0) {
			return "";
		}
		return " " + name + "=\"" + escape(value == null ? "" : value) + "\"";
	}

	public static String formatBoolean(String name, boolean value) {
		return formatString(name, String.valueOf(value));
	}

	public static String formatInt(String name, int value) {
		// formatInt("size", 12) gives ` size="12"`.
		return formatString(name, String.valueOf(value));
	}

	public static String formatDouble(String name, double value) {
		return formatString(name, String.valueOf(value));
	}

	public static String readString(Element element, String name, String defaultValue) {
		// An element without the attribute yields the default. One that has it yields its text
		// even when that text is empty, so parsing callers must handle "".
		if (element == null || name == null || name.length() == 0 || !element.hasAttribute(name)) {
			return defaultValue;
		}
		return element.getAttribute(name);
	}

	public static boolean readBoolean(Element element, String name, boolean defaultValue) {
		String value = readString(element, name, null);
		// Empty text falls back to the default. Any other text except "true", in any letter case,
		// reads as false and not as the default.
		if (value == null || value.length() == 0) {
			return defaultValue;
		}
		return Boolean.valueOf(value.trim()).booleanValue();
	}

	public static int readInt(Element element, String name, int defaultValue) {
		String value = readString(element, name, null);
		if (value == null) {
			return defaultValue;
		}
		try {
			// Trimming lets " 12 " parse as 12, while "12.5" or "" fail and give the default.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static double readDouble(Element element, String name, double defaultValue) {
		String value = readString(element, name, null);
		if (value == null) {
			return defaultValue;
		}
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static Color readColor(Element element, String name, Color defaultValue) {
		String value = readString(element, name, null);
		if (value == null) {
			return defaultValue;
		}
		try {
			// The text is one signed int with alpha in its top byte. "-1" (0xFFFFFFFF) reads as
			// opaque white, and "255" as fully transparent blue.
			return new Color(Integer.parseInt(value.trim()), true);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Escapes the characters that would end or break a double-quoted attribute. Apostrophes and
	 * control characters pass through unchanged.
	 */
	private static String escape(String value) {
		StringBuffer buffer = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				buffer.append("&amp;");
				break;
			case '<':
				buffer.append("&lt;");
				break;
			case '>':
				buffer.append("&gt;");
				break;
			case '"':
				buffer.append("&quot;");
				break;
			default:
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
