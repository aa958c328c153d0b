package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.GroupShapes;
import com.valdador.office.powerpoint.Office.Shape;
import com.valdador.office.powerpoint.Office.ShapeRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over the GroupShapes COM interface; every call goes through a numbered vtable slot
 * checked against the GroupShapes IID.
 */
public class GroupShapesJCW
	extends _IMsoDispObjJCW
	implements com.valdador.office.powerpoint.Office.GroupShapes
{
	/**
	 * Creates and returns a new interface object wrapping the given interface pointer.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @param	bAddRef		Whether a reference is added to comPtr.
	 * @return	A new GroupShapes interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static GroupShapes getGroupShapesFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer yields null rather than a wrapper, so callers must check the result
		// before use.
		return (comPtr == 0) ? null : new GroupShapesJCW(comPtr, bAddRef);
	}

	/**
	 * Creates and returns a new interface object wrapping the given interface pointer,
	 * using the GroupShapes IID.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @return	A new GroupShapes interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static GroupShapes getGroupShapesFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new GroupShapesJCW(comPtr);
	}

	/**
	 * Creates and returns a new interface object from the given IUnknown object.
	 * @param	unk	IUnknown object wrapping an interface suitable for this interface.
	 * @return	A new interface wrapper object. Returns null if a null unk was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static GroupShapes getGroupShapesFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null) ? null : new GroupShapesJCW(unk);
	}

	/**
	 * Converts a raw interface pointer to an object representing this interface.
	 *
	 * @param  comPtr        Native pointer to the COM object to be wrapped.
	 * @param  releaseComPtr Whether <i>comPtr</i> should be released after wrapping.
	 * @return               A new GroupShapes interface wrapper object. Returns null if a
	 *                       null comPtr was passed.
	 * @throws ComJniException Thrown if the wrapper could not be created.
	 */
	public static GroupShapes convertComPtrToGroupShapes(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		// The true flag selects the constructor that takes releaseComPtr; that constructor ignores
		// useQI and always passes the GroupShapes IID.
		return (comPtr == 0) ? null : new GroupShapesJCW(comPtr, true, releaseComPtr);
	}

	protected GroupShapesJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected GroupShapesJCW(int comPtr) throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.GroupShapes.IID );
	}

	protected GroupShapesJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected GroupShapesJCW(IUnknown unk) throws ComJniException
	{
		super(unk, com.valdador.office.powerpoint.Office.GroupShapes.IID);
	}

	protected GroupShapesJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * useQI only tells this overload apart from the (int, boolean) one; its value is never read.
	 */
	protected GroupShapesJCW(int comPtr, boolean useQI, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.GroupShapes.IID, releaseComPtr);
	}

	protected GroupShapesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	public IDispatch getParent( )
		throws ComJniException
	{
		IDispatch result=null;

		Variant vvArg[] = new Variant[1];
		// The true flag marks this Variant as an out slot the native call fills with an interface
		// pointer.
		vvArg[0] = new Variant(result, true);
		// Slot offsets step by 4 bytes, so 36 here and 40, 44, 48, 52 below are consecutive
		// entries; changing the order breaks every call.
		vtblCall(36, vvArg, com.valdador.office.powerpoint.Office.GroupShapes.IID );
		// The pointer is detached before release so the loop below does not free the interface now
		// owned by the returned wrapper; false means no extra reference is added.
		result = IDispatchJCW.getIDispatchFromComPtr(vvArg[0].detachUnknownPtr(), false);

		// Every argument Variant is released, including ones whose pointer was already detached.
		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public int getCount( )
		throws ComJniException
	{
		int result=0;

		Variant vvArg[] = new Variant[1];
		// Type code 22 is passed explicitly so the out value is read back as an int.
		vvArg[0] = new Variant(result, (short) 22, true);
		vtblCall(40, vvArg, com.valdador.office.powerpoint.Office.GroupShapes.IID );
		result = vvArg[0].getInt();

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public Shape item(Variant Index)
		throws ComJniException
	{
		Shape result=null;

		Variant vvArg[] = new Variant[2];
		// createVTblVArg converts the caller's index Variant into the form the vtable call
		// expects.
		vvArg[0] = createVTblVArg(Index);
		vvArg[1] = new Variant(result, true);
		vtblCall(44, vvArg, com.valdador.office.powerpoint.Office.GroupShapes.IID );
		// Returns null when the native call yields no shape pointer, since the factory maps zero
		// to null.
		result = ShapeJCW.getShapeFromComPtr(vvArg[1].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public IUnknown get_NewEnum( )
		throws ComJniException
	{
		IUnknown result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		// The returned IUnknown is the enumerator object for walking the group's shapes.
		vtblCall(48, vvArg, com.valdador.office.powerpoint.Office.GroupShapes.IID );
		result = IUnknownJCW.getIUnknownFromComPtr(vvArg[0].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public ShapeRange range(Variant Index)
		throws ComJniException
	{
		ShapeRange result=null;

		Variant vvArg[] = new Variant[2];
		vvArg[0] = createVTblVArg(Index);
		vvArg[1] = new Variant(result, true);
		vtblCall(52, vvArg, com.valdador.office.powerpoint.Office.GroupShapes.IID );
		result = ShapeRangeJCW.getShapeRangeFromComPtr(vvArg[1].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


}
