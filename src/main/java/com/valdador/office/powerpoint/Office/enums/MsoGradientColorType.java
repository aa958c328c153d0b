/*
 * Int codes for the colors of a gradient: one color, two colors or a preset are numbered 1 to 3,
 * and mixed takes -2.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoGradientColorType {

	/**
	 * Mixed
	 */
	public final static int msoGradientColorMixed = -2;
	/**
	 * One color
	 */
	public final static int msoGradientOneColor = 1;
	/**
	 * Two-color gradient
	 */
	public final static int msoGradientTwoColors = 2;
	/**
	 * Preset gradient
	 */
	public final static int msoGradientPresetColors = 3;

}
