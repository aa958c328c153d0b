/*
 * Wraps a COM pointer or IUnknown as a _VBProject object whose behaviour all comes from
 * IDispatchJCW; the four protected constructors differ only in what they pass up.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._VBProject;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _VBProject interface, the base of the VBProject coclass.
 */
public class _VBProjectJCW extends IDispatchJCW implements _VBProject
{
	/**
	 * Hands the pointer and the add-ref choice on with no interface IID.
	 */
	protected _VBProjectJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _VBProjectJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _VBProject.IID);
	}

	protected _VBProjectJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _VBProject.IID);
	}

	protected _VBProjectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _VBProject.IID, releaseComPtr);
	}
}
