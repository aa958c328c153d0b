package com.valdador.imindmap.utils;

/**
 * Hands out the setter of window icons.
 */
public class WindowIconSupport {

	/**
	 * One shared setter, created when the class loads; the setter keeps no state of its own.
	 */
	private static final WindowIconSetter instance = new WindowIconSetter();

	private WindowIconSupport() {
	}

	public static WindowIconSetter getInstance() {
		return instance;
	}
}
