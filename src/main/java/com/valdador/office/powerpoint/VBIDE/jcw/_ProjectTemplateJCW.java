/*
 * Holds a _ProjectTemplate COM pointer as an IDispatchJCW. Four protected constructors accept an
 * int pointer, with or without flags, or an IUnknown, and all but the first pass
 * _ProjectTemplate.IID to the base class.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._ProjectTemplate;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _ProjectTemplate interface, the base of the ProjectTemplate coclass.
 */
public class _ProjectTemplateJCW extends IDispatchJCW implements _ProjectTemplate
{
	protected _ProjectTemplateJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _ProjectTemplateJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _ProjectTemplate.IID);
	}

	protected _ProjectTemplateJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _ProjectTemplate.IID);
	}

	/**
	 * Of the two flags, only releaseComPtr is handed to the base class with the pointer and the
	 * IID.
	 */
	protected _ProjectTemplateJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _ProjectTemplate.IID, releaseComPtr);
	}
}
