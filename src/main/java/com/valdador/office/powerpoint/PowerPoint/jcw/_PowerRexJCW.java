/*
 * Holds a _PowerRex COM pointer for IDispatchJCW calls. Its four protected constructors take a raw
 * int pointer or an IUnknown, and three of them pass _PowerRex.IID to the base class.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint._PowerRex;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _PowerRex interface, the base of the PowerRex coclass.
 */
public class _PowerRexJCW extends IDispatchJCW implements _PowerRex
{
	protected _PowerRexJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _PowerRexJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _PowerRex.IID);
	}

	protected _PowerRexJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _PowerRex.IID);
	}

	/**
	 * Hands releaseComPtr to the base class beside the pointer and the IID.
	 */
	protected _PowerRexJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _PowerRex.IID, releaseComPtr);
	}
}
