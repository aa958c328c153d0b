/*
 * Int codes for the shape of a connector line: straight, elbow and curve are numbered 1 to 3, and
 * mixed takes the separate negative code -2.
 */
package com.valdador.office.powerpoint.Office.enums;

public interface MsoConnectorType {

	/**
	 * Mixed
	 */
	public final static int msoConnectorTypeMixed = -2;
	/**
	 * Straight
	 */
	public final static int msoConnectorStraight = 1;
	/**
	 * Elbow
	 */
	public final static int msoConnectorElbow = 2;
	/**
	 * Curve
	 */
	public final static int msoConnectorCurve = 3;

}
