package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ICommandBarsEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a COM pointer or IUnknown so onUpdate can be dispatched through the vtable.
 */
public class ICommandBarsEventsJCW extends IDispatchJCW implements ICommandBarsEvents, IDispatch
{
	/** Construct a ICommandBarsEvents from a COM object pointer
	 * @return The constructed value, or null if comPtr == 0
	 * @throws ComJniException
	 */
	public static ICommandBarsEvents getICommandBarsEventsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		// A zero pointer yields null; bAddRef goes to the superclass unchanged, with no interface
		// id supplied.
		return comPtr == 0 ? null : new ICommandBarsEventsJCW(comPtr, bAddRef);
	}

	/** Construct a ICommandBarsEvents from a COM object pointer
	 * @return The constructed value, or null if comPtr == 0
	 * @throws ComJniException
	 */
	public static ICommandBarsEvents getICommandBarsEventsFromComPtr(int comPtr) throws ComJniException
	{
		// Unlike the two-argument overload, this path hands ICommandBarsEvents.IID to the
		// superclass.
		return comPtr == 0 ? null : new ICommandBarsEventsJCW(comPtr);
	}

	/** Construct a ICommandBarsEvents from an IUnknown
	 * @return The constructed value, or null if unk == null
     * @throws ComJniException
	 */
	public static ICommandBarsEvents getICommandBarsEventsFromUnknown(IUnknown unk) throws ComJniException
	{
		return unk == null ? null : new ICommandBarsEventsJCW(unk);
	}

	/** Convert a COM object pointer to a ICommandBarsEvents.<br>
	 * Uses ICommandBarsEvents.IID if comPtr != 0
	 * @return The converted value, or null if comPtr == 0
	 * @throws ComJniException
	 */
	public static ICommandBarsEvents convertComPtrToICommandBarsEvents (int comPtr, boolean releaseComPtr) throws ComJniException
	{
		// A zero pointer yields null without building a wrapper; otherwise the wrapper is made
		// against ICommandBarsEvents.IID, and releaseComPtr is forwarded to the superclass.
		return comPtr == 0 ? null : new ICommandBarsEventsJCW(comPtr, true, releaseComPtr);
	}

	protected ICommandBarsEventsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected ICommandBarsEventsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, ICommandBarsEvents.IID);
	}

	protected ICommandBarsEventsJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected ICommandBarsEventsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, ICommandBarsEvents.IID);
	}

	protected ICommandBarsEventsJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected ICommandBarsEventsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, ICommandBarsEvents.IID, releaseComPtr);
	}

	protected ICommandBarsEventsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}

	public void onUpdate() throws ComJniException
	{
		Variant[] _v = new Variant[0];
		// Calls vtable slot 28 with no arguments; ICommandBarsEvents.IID is passed along with the
		// slot index, and an empty Variant array stands for the empty argument list.
		vtblCall (28, _v, ICommandBarsEvents.IID);
		// Releases every argument Variant once the call returns; with the zero-length array this
		// loop runs no times.
		for (int i=0; i<_v.length; i++) _v[i].release();
	}

}
