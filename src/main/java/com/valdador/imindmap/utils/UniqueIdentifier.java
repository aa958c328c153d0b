package com.valdador.imindmap.utils;

import java.util.UUID;

/**
 * Makes identifiers that no other object has.
 */
public class UniqueIdentifier {
	private UniqueIdentifier() {
	}

	/**
	 * A random version 4 UUID in its 36-character text form, so callers never coordinate.
	 */
	public static String getID() {
		return UUID.randomUUID().toString();
	}
}
