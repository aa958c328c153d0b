/*
 * Gives a _Properties COM pointer an IDispatchJCW wrapper. The four protected constructors forward
 * either an int pointer or an IUnknown, and three of them add _Properties.IID for the base class.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._Properties;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Properties interface, the base of the Properties coclass.
 */
public class _PropertiesJCW extends IDispatchJCW implements _Properties
{
	/**
	 * Forwards the pointer with bAddRef and no IID, the only constructor here that omits it.
	 */
	protected _PropertiesJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected _PropertiesJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Properties.IID);
	}

	protected _PropertiesJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Properties.IID);
	}

	protected _PropertiesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Properties.IID, releaseComPtr);
	}
}
