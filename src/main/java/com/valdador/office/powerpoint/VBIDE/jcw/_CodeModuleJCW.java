/*
 * Wraps a _CodeModule COM pointer in an IDispatchJCW and declares nothing but four protected
 * constructors. They differ in whether they take an int pointer or an IUnknown, and in whether
 * _CodeModule.IID reaches the base class.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE._CodeModule;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _CodeModule interface, the base of the CodeModule coclass.
 */
public class _CodeModuleJCW extends IDispatchJCW implements _CodeModule
{
	protected _CodeModuleJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	/**
	 * Only the pointer and _CodeModule.IID reach the base constructor here.
	 */
	protected _CodeModuleJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _CodeModule.IID);
	}

	protected _CodeModuleJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _CodeModule.IID);
	}

	protected _CodeModuleJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _CodeModule.IID, releaseComPtr);
	}
}
