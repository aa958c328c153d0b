/*
 * Wraps a COM pointer or IUnknown as a _VBProjects object whose behaviour all comes from
 * IDispatchJCW; the four protected constructors differ only in what they pass up.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._VBProjects;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _VBProjects interface, the base of the VBProjects coclass.
 */
public class _VBProjectsJCW extends IDispatchJCW implements _VBProjects
{
	protected _VBProjectsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	/**
	 * This form and the two below pass _VBProjects.IID with the pointer or IUnknown.
	 */
	protected _VBProjectsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _VBProjects.IID);
	}

	protected _VBProjectsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _VBProjects.IID);
	}

	protected _VBProjectsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _VBProjects.IID, releaseComPtr);
	}
}
