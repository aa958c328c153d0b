package com.valdador.office.powerpoint.Office.enums;

/**
 * Mixed is -2. The seven styles run 1 to 7 with no gaps. FromCorner, FromTitle and FromCenter
 * radiate outward. The first four values run in a direction instead.
 */
public interface MsoGradientStyle {

	/**
	 * Mixed
	 */
	public final static int msoGradientMixed = -2;
	/**
	 * Horizontal gradient
	 */
	public final static int msoGradientHorizontal = 1;
	/**
	 * Vertical gradient
	 */
	public final static int msoGradientVertical = 2;
	/**
	 * Diagonally up
	 */
	public final static int msoGradientDiagonalUp = 3;
	/**
	 * Diagonally down
	 */
	public final static int msoGradientDiagonalDown = 4;
	/**
	 * Radiating from corner
	 */
	public final static int msoGradientFromCorner = 5;
	/**
	 * Radiating from title
	 */
	public final static int msoGradientFromTitle = 6;
	/**
	 * Radiating from center
	 */
	public final static int msoGradientFromCenter = 7;

}
