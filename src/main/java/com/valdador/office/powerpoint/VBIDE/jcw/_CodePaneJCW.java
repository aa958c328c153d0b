/*
 * Wraps a _CodePane COM pointer in an IDispatchJCW through four protected constructors. The first
 * forwards a bAddRef flag with no IID, and the rest supply _CodePane.IID.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._CodePane;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _CodePane interface, the base of the CodePane coclass.
 */
public class _CodePaneJCW extends IDispatchJCW implements _CodePane
{
	protected _CodePaneJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _CodePaneJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _CodePane.IID);
	}

	/**
	 * Takes an existing IUnknown instead of a raw int pointer and passes it on with _CodePane.IID.
	 */
	protected _CodePaneJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _CodePane.IID);
	}

	protected _CodePaneJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _CodePane.IID, releaseComPtr);
	}
}
