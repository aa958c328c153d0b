/*
 * Wraps a COM group-shapes interface pointer as a Java GroupShapes and turns each accessor into
 * one vtblCall at a fixed offset against GroupShapes.IID. The static factories return null for a
 * zero pointer or a null IUnknown. Otherwise they choose a protected constructor that passes the
 * pointer, interface id and reference flags on to IDispatchJCW. Every accessor follows the same
 * steps: build a Variant array of inputs followed by an out slot, make the call, read or detach
 * the result from the out slot, then release every Variant in the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.GroupShapes;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.valdador.office.powerpoint.PowerPoint.ShapeRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

// GroupShapes == dual
public class GroupShapesJCW extends IDispatchJCW implements GroupShapes, IDispatch {
	/**
	 * A zero pointer gives null instead of a wrapper. bAddRef is forwarded unchanged to the base
	 * constructor, and no interface id is passed.
	 */
	public static GroupShapes getGroupShapesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new GroupShapesJCW(comPtr, bAddRef);
		}
	}
	public static GroupShapes getGroupShapesFromComPtr(int comPtr) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new GroupShapesJCW(comPtr);
		}
	}
	public static GroupShapes getGroupShapesFromUnknown(IUnknown unk) throws ComJniException {
		return (unk==null)?null:(new GroupShapesJCW(unk));
	}
	/**
	 * Unlike the other factories, this one goes through the three-argument constructor, so the
	 * caller's releaseComPtr choice reaches IDispatchJCW together with GroupShapes.IID.
	 */
	public static GroupShapes convertComPtrToGroupShapes(int comPtr, boolean releaseComPtr) throws ComJniException {
		if (comPtr ==0) {
			return null;
		} else {
			return new GroupShapesJCW(comPtr, true, releaseComPtr);
		}
	}

	protected GroupShapesJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	protected GroupShapesJCW(int comPtr) throws ComJniException {
		super(comPtr, GroupShapes.IID);
	}
	protected GroupShapesJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	protected GroupShapesJCW(IUnknown iu) throws ComJniException {
		super(iu, GroupShapes.IID);
	}
	protected GroupShapesJCW(IUnknown iu, Guid guid) throws ComJniException {
		super(iu, guid);
	}
	protected GroupShapesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, GroupShapes.IID, releaseComPtr);
	}
	protected GroupShapesJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, guid, releaseComPtr);
	}
	public IDispatch getApplication() throws ComJniException {
		IDispatch result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		// The offset is 8 plus 4 per step, and the multiplier rises by one for each accessor
		// below. This call passes 8+4*5=28, and range passes 8+4*11=52. Reordering members or
		// changing a multiplier makes the call use a different offset.
		vtblCall(riOff+4*5  ,vav,GroupShapes.IID);
		// The pointer is detached before the release loop because that loop releases every Variant
		// in vav, this out slot included. false is passed as bAddRef.
		result = IDispatchJCW.getIDispatchFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public int getCreator() throws ComJniException {
		int result = 0;
		final int riOff = 8;
		Variant[] vav = {new Variant(result,(short) 3,true)};
		vtblCall(riOff+4*6  ,vav,GroupShapes.IID);
		result = (int)vav[0].getInt();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*7  ,vav,GroupShapes.IID);
		result = IDispatchJCW.getIDispatchFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public int getCount() throws ComJniException {
		int result = 0;
		final int riOff = 8;
		// Count is requested with type code 22, not the 3 used by getCreator, yet both are read
		// back through getInt.
		Variant[] vav = {new Variant(result,(short) 22,true)};
		vtblCall(riOff+4*8  ,vav,GroupShapes.IID);
		result = vav[0].getInt();
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public Shape item(Variant Index) throws ComJniException {
		Shape result = null;
		final int riOff = 8;
		// The index argument comes first and the out slot second, so the shape is read from
		// vav[1], not vav[0]. The loop then releases both.
		Variant[] vav = {createVTblVArg(Index),new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*9  ,vav,GroupShapes.IID);
		result = ShapeJCW.getShapeFromComPtr(vav[1].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public IUnknown get_NewEnum() throws ComJniException {
		IUnknown result = null;
		final int riOff = 8;
		Variant[] vav = {new Variant((IUnknown)result,true)};
		vtblCall(riOff+4*10 ,vav,GroupShapes.IID);
		result = IUnknownJCW.getIUnknownFromComPtr(vav[0].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
	public ShapeRange range(Variant Index) throws ComJniException {
		ShapeRange result = null;
		final int riOff = 8;
		Variant[] vav = {createVTblVArg(Index),new Variant((IDispatch)result,true)};
		vtblCall(riOff+4*11 ,vav,GroupShapes.IID);
		// As in item, the result sits at vav[1] behind the index argument. ShapeRangeJCW wraps it
		// with bAddRef false.
		result = ShapeRangeJCW.getShapeRangeFromComPtr(vav[1].detachUnknownPtr(), false);
		for (int i=0; i<vav.length; ++i) {
			vav[i].release();
		}
		return result;
	}
}
