package com.valdador;

import java.awt.Dimension;

import com.valdador.imindmap.utils.IconSize;

/**
 * Sizes of rotated images.
 */
public class RotationUtils {
	private RotationUtils() {
	}

	/** The size of the box that holds the size turned by the angle (in radians). */
	public static IconSize rotatedSize(double angle, Dimension size) {
		double cos = Math.abs(Math.cos(angle));
		double sin = Math.abs(Math.sin(angle));
		// Example: 100x50 turned 90 degrees gives about 50x100; at 45 degrees both sides are about
		// 106. The absolute values make negative angles work too.
		return new IconSize(size.width * cos + size.height * sin, size.width * sin + size.height * cos);
	}
}
