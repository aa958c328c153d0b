package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ThreeDFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the ThreeDFormat interface. It only wraps the pointers that other wrappers return.
 */
public class ThreeDFormatJCW extends IDispatchJCW implements ThreeDFormat
{
	/**
	 * A zero pointer gives null rather than a wrapper.
	 */
	public static ThreeDFormat getThreeDFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ThreeDFormatJCW(comPtr, bAddRef);
	}

	/**
	 * bAddRef false adopts the caller's reference instead of adding one.
	 */
	protected ThreeDFormatJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
