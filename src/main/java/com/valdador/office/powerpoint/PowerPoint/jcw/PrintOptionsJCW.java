package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PrintOptions;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the PrintOptions interface. It only wraps the pointers that other wrappers return.
 */
public class PrintOptionsJCW extends IDispatchJCW implements PrintOptions
{
	/**
	 * A zero pointer gives null, so callers can test the result directly.
	 */
	public static PrintOptions getPrintOptionsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new PrintOptionsJCW(comPtr, bAddRef);
	}

	/**
	 * With bAddRef true the wrapper takes its own reference. With false it adopts the caller's
	 * reference.
	 */
	protected PrintOptionsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
