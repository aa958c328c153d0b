/*
 * Wraps a COM object that exposes the BalloonLabels interface. Java callers can read its name,
 * parent, items, count and enumerator, and can set its count. Static factories turn a raw pointer
 * or an IUnknown into a wrapper, and a zero pointer or null reference becomes null. Constructors
 * pass the pointer with BalloonLabels.IID or a caller's Guid to _IMsoDispObjJCW. Each accessor
 * packs its inputs and out slot into a Variant array, calls vtblCall with its own number and the
 * interface IID, reads the out slot, then releases every Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.BalloonLabels;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class BalloonLabelsJCW extends _IMsoDispObjJCW implements BalloonLabels
{

	public static BalloonLabels getBalloonLabelsFromComPtr(int comPtr,boolean bAddRef)
	throws ComJniException
	{
		// A zero pointer yields null instead of a wrapper; otherwise bAddRef is passed unchanged
		// to the superclass.
		return (comPtr == 0) ? null : new BalloonLabelsJCW(comPtr, bAddRef);
	}

	public static BalloonLabels getBalloonLabelsFromComPtr(int comPtr)
	throws ComJniException
	{
		return (comPtr == 0) ? null : new BalloonLabelsJCW(comPtr);
	}

	public static BalloonLabels getBalloonLabelsFromUnknown(IUnknown unk)
	throws ComJniException
	{
		return (unk == null) ? null : new BalloonLabelsJCW(unk);
	}

	public static BalloonLabels convertComPtrToBalloonLabels(int comPtr, boolean releaseComPtr)
	throws ComJniException
	{
		// useQI is set to true here, and the chosen constructor passes BalloonLabels.IID and
		// releaseComPtr on to the superclass.
		return (comPtr == 0) ? null : new BalloonLabelsJCW(comPtr,true,releaseComPtr);
	}

	protected BalloonLabelsJCW(int comPtr,boolean bAddRef)
	throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected BalloonLabelsJCW(int comPtr)
	throws ComJniException
	{
		super(comPtr, BalloonLabels.IID);
	}

	protected BalloonLabelsJCW(int comPtr, Guid guid)
	throws ComJniException
	{
		super(comPtr, guid);
	}

	protected BalloonLabelsJCW(IUnknown unk)
	throws ComJniException
	{
		super(unk, BalloonLabels.IID);
	}

	protected BalloonLabelsJCW(IUnknown unk, Guid guid)
	throws ComJniException
	{
		super(unk, guid);
	}

	protected BalloonLabelsJCW(int comPtr, boolean useQI, boolean releaseComPtr)
	throws ComJniException
	{
		super(comPtr, BalloonLabels.IID, releaseComPtr);
	}

	protected BalloonLabelsJCW(int comPtr, Guid iid, boolean releaseComPtr)
	throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	public java.lang.String getName()
	throws ComJniException
	{
		java.lang.String result = null;
	
		// The true flag marks this Variant as the out slot that receives the BSTR result, and
		// getString reads it back after the call.
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_BSTR, true)
		};
		vtblCall(36, args, BalloonLabels.IID);	
		result = args[0].getString();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public com.inzoom.comjni.IDispatch getParent()
	throws ComJniException
	{
		com.inzoom.comjni.IDispatch result = null;
	
		Variant[] args = new Variant[] {
			new Variant(result,true)
		};
		vtblCall(40, args, BalloonLabels.IID);	
		// The pointer is detached from the Variant before the release loop and wrapped with
		// bAddRef false, so the wrapper takes over that reference instead of adding one.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public com.inzoom.comjni.IDispatch getItem(int Index)
	throws ComJniException
	{
		com.inzoom.comjni.IDispatch result = null;
	
		// Index goes first as an input (false) and the out slot comes second, which is why the
		// result is read from args[1] below.
		Variant[] args = new Variant[] {
			new Variant(Index,(short) Variant.VT_INT, false),
			new Variant(result,true)
		};
		vtblCall(44, args, BalloonLabels.IID);	
		result = IDispatchJCW.getIDispatchFromComPtr(args[1].detachUnknownPtr(), false);
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public int getCount()
	throws ComJniException
	{
		int result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_INT, true)
		};
		vtblCall(48, args, BalloonLabels.IID);	
		// getInt matches the VT_INT tag used for this slot, whereas CalloutFormatJCW tags its ints
		// VT_I4 and reads them with toInt.
		result = args[0].getInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setCount(int count)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(count,(short) Variant.VT_INT, false)
		};
		// The count is the only argument and no result slot exists, so nothing is read back before
		// the Variants are released.
		vtblCall(52, args, BalloonLabels.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public com.inzoom.comjni.IUnknown get_NewEnum()
	throws ComJniException
	{
		com.inzoom.comjni.IUnknown result = null;
	
		Variant[] args = new Variant[] {
			new Variant(result,true)
		};
		vtblCall(56, args, BalloonLabels.IID);	
		// The enumerator is handed back as a plain IUnknown wrapper built the same way as
		// getParent, taking over the detached reference without adding one.
		result = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}


}
