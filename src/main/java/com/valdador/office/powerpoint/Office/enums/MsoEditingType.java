package com.valdador.office.powerpoint.Office.enums;

/**
 * Auto takes 0. Corner, Smooth and Symmetric follow at 1 to 3.
 */
public interface MsoEditingType {

	/**
	 * Automatic editing
	 */
	public final static int msoEditingAuto = 0;
	/**
	 * Corner editing
	 */
	public final static int msoEditingCorner = 1;
	/**
	 * Smooth editing
	 */
	public final static int msoEditingSmooth = 2;
	/**
	 * Symmetric editing
	 */
	public final static int msoEditingSymmetric = 3;

}
