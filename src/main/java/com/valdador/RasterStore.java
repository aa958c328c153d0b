/*
 * Holds mutable static settings for the raster store: entry limit, fill colour, opacity and scale.
 */
package com.valdador;

import java.awt.Color;

/**
 * Configuration for the raster store
 * 
 */
public class RasterStore {
	public static int maxEntries = 5;
	public static Color fillColor = Color.BLACK;

	public static double opacity = 0.9;
	public static double scale = 1.0;
}
