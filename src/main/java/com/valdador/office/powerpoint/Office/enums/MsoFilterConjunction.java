/*
 * Filter joining codes, 0 for AND and 1 for OR; they start at zero, unlike those in MsoConnector.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoFilterConjunction {

	/**
	 * And
	 */
	public final static int msoFilterConjunctionAnd = 0;
	/**
	 * Or
	 */
	public final static int msoFilterConjunctionOr = 1;

}
