package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Row;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the Row interface. It only wraps the pointers that other wrappers return.
 */
public class RowJCW extends IDispatchJCW implements Row
{
	/**
	 * A zero pointer gives null rather than a wrapper.
	 */
	public static Row getRowFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new RowJCW(comPtr, bAddRef);
	}

	/**
	 * bAddRef false adopts a reference the caller already owns.
	 */
	protected RowJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
