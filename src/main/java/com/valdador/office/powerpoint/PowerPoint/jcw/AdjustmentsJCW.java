/*
 * Wraps a COM Adjustments pointer whose indexed float values are read and written through numbered
 * vtblCall slots. Factories give null for a zero pointer or a null IUnknown, and each accessor
 * builds a Variant array, calls with the Adjustments IID, reads the result and releases every
 * Variant. getItem and setItem pass the index as the first Variant with the value second.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Adjustments;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class AdjustmentsJCW extends IDispatchJCW implements Adjustments, IDispatch
{

	/**
	 * Zero yields null; bAddRef goes unchanged to the base constructor.
	 */
	public static Adjustments getAdjustmentsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new AdjustmentsJCW(comPtr, bAddRef);
	}

	public static Adjustments getAdjustmentsFromComPtr(int comPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new AdjustmentsJCW(comPtr);
	}


	public static Adjustments getAdjustmentsFromUnknown(IUnknown unk) throws ComJniException
	{
		return (unk == null) ? null : new AdjustmentsJCW(unk);
	}


	/**
	 * Zero yields null; the three-argument constructor gets true for useQI and the caller's
	 * releaseComPtr.
	 */
	public static Adjustments convertComPtrToAdjustments(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new AdjustmentsJCW(comPtr, true, releaseComPtr);
	}


	protected AdjustmentsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected AdjustmentsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, Adjustments.IID);
	}

	protected AdjustmentsJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected AdjustmentsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, Adjustments.IID);
	}

	protected AdjustmentsJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected AdjustmentsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, Adjustments.IID, releaseComPtr);
	}

	protected AdjustmentsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	/* read-only property Application */
	public IDispatch getApplication() throws ComJniException
	{
		// Unlike the other wrappers, Application is returned as a plain IDispatch, not a typed
		// Application.
		IDispatch result = null;
		Variant v[] = {new Variant((IDispatch)result, true)};
		vtblCall(28, v, Adjustments.IID);
		result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* read-only property Creator */
	public int getCreator() throws ComJniException
	{
		int result = 0;
		Variant v[] = {new Variant(result, (short)3, true)};
		vtblCall(32, v, Adjustments.IID);
		// Creator is read with getInt, where ActionSettingJCW's int getters use toInt.
		result = v[0].getInt();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* read-only property Parent */
	public IDispatch getParent() throws ComJniException
	{
		IDispatch result = null;
		Variant v[] = {new Variant(result, true)};
		vtblCall(36, v, Adjustments.IID);
		result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* read-only property Count */
	public int getCount() throws ComJniException
	{
		int result = 0;
		// Count's Variant uses type code 22, not 3 as for Creator.
		Variant v[] = {new Variant(result, (short)22, true)};
		vtblCall(40, v, Adjustments.IID);
		result = v[0].getInt();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* Value for an adjustment. Which adjustments are available depends on the shape type */
	public float getItem(int Index) throws ComJniException
	{
		float result = 0;
		// Index is the input Variant with type code 22; the second, marked true, receives a float.
		Variant v[] = {new Variant(Index, (short)22, false), new Variant(result, true)};
		vtblCall(44, v, Adjustments.IID);
		// The float is read from v[1] before the release loop.
		result = v[1].getFloat();
		for (int vi = 0; vi < v.length; ++vi)
    	{
			v[vi].release();
    	}
		return result;
	}

	/* Value for an adjustment. Which adjustments are available depends on the shape type */
	public void setItem(int Index, float Val) throws ComJniException
	{
		// Both index and value go in as inputs marked false; nothing comes back.
		Variant v[] = {new Variant(Index, (short)22, false), new Variant(Val, false)};
		// Slot 48 pairs with getItem's slot 44, each keyed by the same int index.
		vtblCall(48, v, Adjustments.IID);
		for (int vi = 0; vi < v.length; ++vi)
    	{
			// Releases the index Variant and the value Variant alike.
			v[vi].release();
    	}
	}

}
