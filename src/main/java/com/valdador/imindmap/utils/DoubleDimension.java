/*
 * Holds a width and height as public doubles, so callers may set them directly or through setSize.
 */
package com.valdador.imindmap.utils;

import java.awt.geom.Dimension2D;

/**
 * A width and height in double precision.
 */
public class DoubleDimension extends Dimension2D {
	public double width;
	public double height;

	public DoubleDimension(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	/**
	 * Dimension2D's setSize(Dimension2D) forwards here.
	 */
	public void setSize(double width, double height) {
		this.width = width;
		this.height = height;
	}
}
