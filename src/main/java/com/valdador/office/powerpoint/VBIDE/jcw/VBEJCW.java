package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE.VBE;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the VBE interface. It only wraps the pointers that other wrappers return.
 */
public class VBEJCW extends IDispatchJCW implements VBE
{
	/**
	 * A null COM pointer (0) gives null, not a wrapper, so callers check the result.
	 */
	public static VBE getVBEFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new VBEJCW(comPtr, bAddRef);
	}

	protected VBEJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
