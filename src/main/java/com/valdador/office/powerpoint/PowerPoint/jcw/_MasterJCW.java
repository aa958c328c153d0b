/*
 * Wraps a COM pointer or IUnknown as a _Master object. Code holding a raw pointer goes through
 * get_MasterFromComPtr. The other constructors hand the pointer to IDispatchJCW together with
 * _Master.IID.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint._Master;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Master interface, the base of the Master coclass.
 */
public class _MasterJCW extends IDispatchJCW implements _Master
{
	/**
	 * A zero pointer gives null rather than a wrapper, so callers must check the result. Any other
	 * value is wrapped, with bAddRef passed through unchanged.
	 */
	public static _Master get_MasterFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new _MasterJCW(comPtr, bAddRef);
	}

	protected _MasterJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _MasterJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Master.IID);
	}

	protected _MasterJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Master.IID);
	}

	protected _MasterJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Master.IID, releaseComPtr);
	}
}
