package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.PropertyTests;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the PropertyTests interface. It only wraps the pointers that other wrappers return.
 */
public class PropertyTestsJCW extends _IMsoDispObjJCW implements PropertyTests
{
	/**
	 * A zero pointer returns null. Any other value is wrapped, with bAddRef handed to the base
	 * unchanged.
	 */
	public static PropertyTests getPropertyTestsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new PropertyTestsJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so the factory is the entry point.
	 */
	protected PropertyTestsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
