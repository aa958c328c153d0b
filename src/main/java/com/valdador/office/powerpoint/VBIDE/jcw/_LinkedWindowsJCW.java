/*
 * Turns a _LinkedWindows COM pointer or IUnknown into an IDispatchJCW. The class adds no methods:
 * each of its four protected constructors forwards to the base class, and three of them name
 * _LinkedWindows.IID.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._LinkedWindows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _LinkedWindows interface, the base of the LinkedWindows coclass.
 */
public class _LinkedWindowsJCW extends IDispatchJCW implements _LinkedWindows
{
	/**
	 * Unlike the other three constructors, this one sends no IID, only the pointer and bAddRef.
	 */
	protected _LinkedWindowsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _LinkedWindowsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _LinkedWindows.IID);
	}

	protected _LinkedWindowsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _LinkedWindows.IID);
	}

	protected _LinkedWindowsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _LinkedWindows.IID, releaseComPtr);
	}
}
