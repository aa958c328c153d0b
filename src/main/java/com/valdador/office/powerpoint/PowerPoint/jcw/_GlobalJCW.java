/*
 * Wraps a COM pointer or IUnknown as a _Global object. Its four protected constructors differ only
 * in what they hand to IDispatchJCW, and all but the first pass _Global.IID along with the
 * pointer.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint._Global;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Global interface, the base of the Global coclass.
 */
public class _GlobalJCW extends IDispatchJCW implements _Global
{
	/**
	 * Passes the pointer and the bAddRef flag on their own, with no IID.
	 */
	protected _GlobalJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _GlobalJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Global.IID);
	}

	protected _GlobalJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Global.IID);
	}

	protected _GlobalJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Global.IID, releaseComPtr);
	}
}
