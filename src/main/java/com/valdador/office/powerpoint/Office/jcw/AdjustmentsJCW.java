package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Adjustments;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the Adjustments interface. It only wraps the pointers that other wrappers return.
 */
public class AdjustmentsJCW extends _IMsoDispObjJCW implements Adjustments
{
	/**
	 * A zero pointer yields null, not a wrapper. bAddRef goes unchanged to the base constructor.
	 */
	public static Adjustments getAdjustmentsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new AdjustmentsJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so code outside this package uses the factory.
	 */
	protected AdjustmentsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
