package com.valdador.imindmap.utils;

/**
 * The width and height of an image.
 */
public class IconSize {
	/**
	 * Plain public fields with no checks. Unlike DoubleDimension, this is not a Dimension2D.
	 */
	public double width;
	public double height;

	public IconSize(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
