/*
 * Int codes for joining two conditions with logical AND or OR.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoConnector {

	/**
	 * Logical AND
	 */
	public final static int msoConnectorAnd = 1;
	/**
	 * Logical OR
	 */
	public final static int msoConnectorOr = 2;

}
