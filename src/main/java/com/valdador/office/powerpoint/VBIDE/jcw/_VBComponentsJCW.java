/*
 * Wraps a _VBComponents COM pointer in an IDispatchJCW with no methods of its own. The four
 * protected constructors choose what reaches the base class: a bAddRef flag, _VBComponents.IID, an
 * IUnknown, or a release flag.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._VBComponents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _VBComponents interface, the base of the VBComponents coclass.
 */
public class _VBComponentsJCW extends IDispatchJCW implements _VBComponents
{
	protected _VBComponentsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _VBComponentsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _VBComponents.IID);
	}

	/**
	 * Accepts an IUnknown already held by the caller and forwards it with _VBComponents.IID.
	 */
	protected _VBComponentsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _VBComponents.IID);
	}

	protected _VBComponentsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _VBComponents.IID, releaseComPtr);
	}
}
