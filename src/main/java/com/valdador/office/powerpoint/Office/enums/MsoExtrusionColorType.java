package com.valdador.office.powerpoint.Office.enums;

/**
 * Mixed is -2. Automatic is 1 and Custom is 2.
 */
public interface MsoExtrusionColorType {

	/**
	 * Mixed
	 */
	public final static int msoExtrusionColorTypeMixed = -2;
	/**
	 * Automatic extrusion color
	 */
	public final static int msoExtrusionColorAutomatic = 1;
	/**
	 * Custom extrusion color
	 */
	public final static int msoExtrusionColorCustom = 2;

}
