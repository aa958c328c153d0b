/*
 * Wraps a COM pointer or IUnknown as a _Windows object whose behaviour all comes from
 * IDispatchJCW; the four protected constructors differ only in what they pass up.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._Windows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Windows interface, the base of the Windows coclass.
 */
public class _WindowsJCW extends IDispatchJCW implements _Windows
{
	/**
	 * The one form passing no _Windows IID; it passes the add-ref choice instead.
	 */
	protected _WindowsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _WindowsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Windows.IID);
	}

	protected _WindowsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Windows.IID);
	}

	protected _WindowsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Windows.IID, releaseComPtr);
	}
}
