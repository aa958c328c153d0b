package com.valdador.imindmap.constants;

/**
 * The product title and the name of its header image; both texts are hidden in this copy and
 * stay empty.
 */
public class ProductConstants {
	private ProductConstants() {
	}

	/**
	 * Always returns the same text and never null.
	 */
	public static String getTitle() {
		return "";
	}

	public static String getImageName() {
		return "";
	}
}
