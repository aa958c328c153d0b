/*
 * Int codes for the kind of fill a shape has: the six fills are numbered 1 to 6, and mixed takes
 * the separate negative code -2.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFillType {

	public final static int msoFillMixed = -2;
	public final static int msoFillSolid = 1;
	public final static int msoFillPatterned = 2;
	public final static int msoFillGradient = 3;
	public final static int msoFillTextured = 4;
	public final static int msoFillBackground = 5;
	public final static int msoFillPicture = 6;

}
