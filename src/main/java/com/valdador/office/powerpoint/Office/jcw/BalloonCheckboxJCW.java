/*
 * Wraps a COM balloon checkbox behind the BalloonCheckbox interface, sending each property read or
 * write to a fixed vtable slot through the inherited vtblCall. The static factories turn a raw
 * pointer or an IUnknown into a wrapper, and return null when given 0 or null instead of building
 * one. Every accessor packs a Variant array, calls vtblCall against BalloonCheckbox.IID, reads any
 * output slot back, and then releases all of the Variants before it returns.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.BalloonCheckbox;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class BalloonCheckboxJCW extends _IMsoDispObjJCW implements BalloonCheckbox {
	/**
	 * bAddRef goes straight to the superclass, so the caller decides whether the wrapper takes a
	 * new reference or adopts the one the caller already holds.
	 */
	public static BalloonCheckbox getBalloonCheckboxFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonCheckboxJCW(comPtr, bAddRef);
	}
	public static BalloonCheckbox getBalloonCheckboxFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonCheckboxJCW(comPtr);
	}
	public static BalloonCheckbox getBalloonCheckboxFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new BalloonCheckboxJCW(unk);
	}
	/**
	 * Unlike the other factories, this one carries a releaseComPtr flag and binds to
	 * BalloonCheckbox.IID through the three-argument constructor. A pointer of 0 still gives null.
	 */
	public static BalloonCheckbox convertComPtrToBalloonCheckbox(int comPtr, boolean releaseComPtr) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonCheckboxJCW(comPtr, true, releaseComPtr); // true -> useQI
	}

	protected BalloonCheckboxJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	protected BalloonCheckboxJCW(int comPtr) throws ComJniException {
		super(comPtr, BalloonCheckbox.IID);
	}
	protected BalloonCheckboxJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	protected BalloonCheckboxJCW(IUnknown unk) throws ComJniException {
		super(unk, BalloonCheckbox.IID);
	}
	protected BalloonCheckboxJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	protected BalloonCheckboxJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, BalloonCheckbox.IID, releaseComPtr);
	}
	protected BalloonCheckboxJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public String getItem() throws ComJniException {
		String result = null;
		// The single Variant starts empty and is flagged true as an output slot. vtblCall fills
		// it, and getString must read it before the release loop runs.
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		// Slot offsets rise by 4 per accessor in interface order, from 36 for getItem up to 60 for
		// getText. Inserting or reordering a method here would shift every later offset.
		vtblCall(36, args, BalloonCheckbox.IID);
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public String getName() throws ComJniException {
		String result = null;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		vtblCall(40, args, BalloonCheckbox.IID);
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public com.inzoom.comjni.IDispatch getParent() throws ComJniException {
		com.inzoom.comjni.IDispatch result = null;
		Variant[] args = new Variant[]{
					new Variant(result, true),
				};
		vtblCall(44, args, BalloonCheckbox.IID);
		// The pointer is detached from the Variant before the release loop and wrapped with
		// bAddRef false, so the new IDispatch wrapper keeps the reference that the call handed
		// back.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public void setChecked(boolean pvarfChecked) throws ComJniException {
		// Inputs are flagged false, so the boolean is only sent and nothing is read back after the
		// call.
		Variant[] args = new Variant[]{
					new Variant(pvarfChecked, false),
				};
		vtblCall(48, args, BalloonCheckbox.IID);
		for( int i = 0; i < args.length; i++ ) args[i].release();
	}
	public boolean getChecked() throws ComJniException {
		boolean result = false;
		Variant[] args = new Variant[]{
					new Variant(result, true),
				};
		vtblCall(52, args, BalloonCheckbox.IID);
		result = args[0].getBoolean();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public void setText(String pbstr) throws ComJniException {
		Variant[] args = new Variant[]{
					new Variant(pbstr, (short) 8, false),
				};
		vtblCall(56, args, BalloonCheckbox.IID);
		for( int i = 0; i < args.length; i++ ) args[i].release();
	}
	public String getText() throws ComJniException {
		String result = null;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		vtblCall(60, args, BalloonCheckbox.IID);
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
}
