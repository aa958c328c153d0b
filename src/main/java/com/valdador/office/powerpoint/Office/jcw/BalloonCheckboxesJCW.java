/*
 * Wraps a COM collection of balloon checkboxes behind BalloonCheckboxes, using the same
 * null-returning factories and constructor set as the single-checkbox wrapper. Each accessor packs
 * its arguments into a Variant array, calls vtblCall with a slot offset and BalloonCheckboxes.IID,
 * reads the output slot and then releases every Variant. Items and the enumerator come back as
 * generic IDispatch and IUnknown wrappers. A caller that needs a typed checkbox must wrap the
 * result itself.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.BalloonCheckboxes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class BalloonCheckboxesJCW extends _IMsoDispObjJCW implements BalloonCheckboxes {
	public static BalloonCheckboxes getBalloonCheckboxesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonCheckboxesJCW(comPtr, bAddRef);
	}
	public static BalloonCheckboxes getBalloonCheckboxesFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonCheckboxesJCW(comPtr);
	}
	public static BalloonCheckboxes getBalloonCheckboxesFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new BalloonCheckboxesJCW(unk);
	}
	/**
	 * This factory binds to BalloonCheckboxes.IID and passes releaseComPtr on to the superclass.
	 * It returns null for a pointer of 0 without calling any constructor.
	 */
	public static BalloonCheckboxes convertComPtrToBalloonCheckboxes(int comPtr, boolean releaseComPtr) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonCheckboxesJCW(comPtr, true, releaseComPtr); // true -> useQI
	}

	protected BalloonCheckboxesJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	protected BalloonCheckboxesJCW(int comPtr) throws ComJniException {
		super(comPtr, BalloonCheckboxes.IID);
	}
	protected BalloonCheckboxesJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	protected BalloonCheckboxesJCW(IUnknown unk) throws ComJniException {
		super(unk, BalloonCheckboxes.IID);
	}
	protected BalloonCheckboxesJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	protected BalloonCheckboxesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, BalloonCheckboxes.IID, releaseComPtr);
	}
	protected BalloonCheckboxesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public String getName() throws ComJniException {
		String result = null;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		// This layout starts at 36 with getName, so the offsets differ from BalloonCheckbox even
		// where the property names match. Each offset is only meaningful together with
		// BalloonCheckboxes.IID.
		vtblCall(36, args, BalloonCheckboxes.IID);
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public com.inzoom.comjni.IDispatch getParent() throws ComJniException {
		com.inzoom.comjni.IDispatch result = null;
		Variant[] args = new Variant[]{
					new Variant(result, true),
				};
		vtblCall(40, args, BalloonCheckboxes.IID);
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public com.inzoom.comjni.IDispatch getItem(int Index) throws ComJniException {
		com.inzoom.comjni.IDispatch result = null;
		// Arguments follow call order: the input index comes first, then the output slot. For
		// example, getItem(2) sends 2 in args[0] and receives the item pointer in args[1].
		Variant[] args = new Variant[]{
					new Variant(Index, (short) 22, false),
					new Variant(result, true),
				};
		vtblCall(44, args, BalloonCheckboxes.IID);
		// The pointer is read from args[1], not args[0], and detached before release. It is
		// wrapped with bAddRef false, so the returned wrapper owns the reference the call
		// produced.
		result = IDispatchJCW.getIDispatchFromComPtr(args[1].detachUnknownPtr(), false);
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public int getCount() throws ComJniException {
		int result = 0;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 22, true),
				};
		vtblCall(48, args, BalloonCheckboxes.IID);
		// getInt overwrites the initial 0 with the count that the call wrote into the output
		// Variant.
		result = args[0].getInt();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public void setCount(int pccbx) throws ComJniException {
		Variant[] args = new Variant[]{
					new Variant(pccbx, (short) 22, false),
				};
		vtblCall(52, args, BalloonCheckboxes.IID);
		for( int i = 0; i < args.length; i++ ) args[i].release();
	}
	public com.inzoom.comjni.IUnknown get_NewEnum() throws ComJniException {
		com.inzoom.comjni.IUnknown result = null;
		Variant[] args = new Variant[]{
					new Variant(result, true),
				};
		vtblCall(56, args, BalloonCheckboxes.IID);
		// The enumerator pointer is detached before release and wrapped with bAddRef false, the
		// same ownership hand-off used for getParent and getItem.
		result = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
}
