package com.valdador.office.powerpoint.Office.jcw;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Base of the Office wrappers whose interfaces derive from _IMsoDispObj. Its own slots (Application
 * and Creator) come right after the IDispatch ones, so the derived wrappers' offsets start at 36.
 * It implements no interface of its own: a derived wrapper's bare IID must stay its interface's.
 */
public class _IMsoDispObjJCW extends IDispatchJCW
{
	/**
	 * Every form passes its arguments unchanged to IDispatchJCW. Each shown factory reaches this
	 * one, and only with a nonzero pointer.
	 */
	protected _IMsoDispObjJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	/**
	 * The IID forms let a caller name the interface explicitly instead of relying on the derived
	 * type.
	 */
	protected _IMsoDispObjJCW(int comPtr, Guid iid) throws ComJniException
	{
		super(comPtr, iid);
	}

	protected _IMsoDispObjJCW(IUnknown unk, Guid iid) throws ComJniException
	{
		super(unk, iid);
	}

	protected _IMsoDispObjJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
}
