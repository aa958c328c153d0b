/*
 * Int codes 1 to 5 for the kinds of value a document property can hold, from numbers and booleans
 * to dates, strings and floats.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoDocProperties {

	public final static int msoPropertyTypeNumber = 1;
	public final static int msoPropertyTypeBoolean = 2;
	public final static int msoPropertyTypeDate = 3;
	public final static int msoPropertyTypeString = 4;
	public final static int msoPropertyTypeFloat = 5;

}
