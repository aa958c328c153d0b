/*
 * Wraps a COM freeform builder behind the FreeformBuilder interface, offering getParent, addNodes
 * and convertToShape, which returns a Shape wrapper. The factories and constructors follow the
 * same pattern as the other wrappers and return null for a zero pointer or a null IUnknown. The
 * shorter addNodes overloads all delegate to the eight-argument form, so only that form calls
 * vtblCall for node adding.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FreeformBuilder;
import com.valdador.office.powerpoint.Office.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class FreeformBuilderJCW extends _IMsoDispObjJCW implements FreeformBuilder { 

	public static FreeformBuilder getFreeformBuilderFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new FreeformBuilderJCW(comPtr, bAddRef);
	}	

	public static FreeformBuilder getFreeformBuilderFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new FreeformBuilderJCW(comPtr);
	}	
	
	public static FreeformBuilder getFreeformBuilderFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new FreeformBuilderJCW(unk);
	}	

	public static FreeformBuilder convertComPtrToFreeformBuilder(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new FreeformBuilderJCW(comPtr, true, releaseComPtr);
	}	
	
	protected FreeformBuilderJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}	

	protected FreeformBuilderJCW(int comPtr) throws ComJniException {
		super(comPtr, FreeformBuilder.IID);
	}		

	protected FreeformBuilderJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}	

	protected FreeformBuilderJCW(IUnknown unk) throws ComJniException {
		super(unk, FreeformBuilder.IID);
	}		

	protected FreeformBuilderJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}	

	protected FreeformBuilderJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, FreeformBuilder.IID, releaseComPtr);
	}

	protected FreeformBuilderJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	/**
	 * Uses the same slot 36 and out-pointer pattern as FillFormatJCW.getParent, but against
	 * FreeformBuilder.IID.
	 */
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(36, variants, FreeformBuilder.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Pads X2 through Y3 with 0.0f. For example, addNodes(s, e, 10f, 20f) sends 10, 20, 0, 0, 0, 0
	 * as the six coordinates.
	 */
	public void addNodes(int SegmentType,int EditingType,float X1, float Y1) throws ComJniException {
		 addNodes(SegmentType, EditingType, X1, Y1, 0.0f, 0.0f, 0.0f, 0.0f);
	}
	public void addNodes(int SegmentType,int EditingType,float X1, float Y1, float X2) throws ComJniException {
		 addNodes(SegmentType, EditingType, X1, Y1, X2, 0.0f, 0.0f, 0.0f);
	}
	public void addNodes(int SegmentType,int EditingType,float X1, float Y1, float X2, float Y2) throws ComJniException {
		 addNodes(SegmentType, EditingType, X1, Y1, X2, Y2, 0.0f, 0.0f);
	}
	/**
	 * Each overload fills only the coordinates it lacks with 0.0f. As a result, a zero the caller
	 * passes and a zero filled in here look the same on the COM side.
	 */
	public void addNodes(int SegmentType,int EditingType,float X1, float Y1, float X2, float Y2, float X3) throws ComJniException {
		 addNodes(SegmentType, EditingType, X1, Y1, X2, Y2, X3, 0.0f);
	}
	/**
	 * Sends all eight arguments in order at slot 40. The two int types carry type code 3, the six
	 * coordinates are float Variants, and nothing is read back.
	 */
	public void addNodes(int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2, float X3, float Y3) throws ComJniException {
		Variant[] variants = new Variant[] { new Variant(SegmentType, (short) 3, false), new Variant(EditingType, (short) 3, false), new Variant(X1, false), new Variant(Y1, false), new Variant(X2, false), new Variant(Y2, false), new Variant(X3, false), new Variant(Y3, false) };
		vtblCall(40, variants, FreeformBuilder.IID);
		for (int i = 0; i < variants.length; i++) variants[i].release();
	}

	/**
	 * Slot 44 returns a pointer in the out Variant. It is detached and wrapped through
	 * ShapeJCW.getShapeFromComPtr with bAddRef false before the Variant is released.
	 */
	public Shape convertToShape() throws ComJniException {
		Shape rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(44, variants, FreeformBuilder.IID);
		rv = ShapeJCW.getShapeFromComPtr(variants[0].detachUnknownPtr(), false);
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
}
