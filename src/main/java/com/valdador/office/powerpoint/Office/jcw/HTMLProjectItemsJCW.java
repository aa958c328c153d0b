package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.HTMLProjectItem;
import com.valdador.office.powerpoint.Office.HTMLProjectItems;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over the HTMLProjectItems collection COM interface; offsets 36 to 48 follow the
 * interface's slot order.
 */
public class HTMLProjectItemsJCW
	extends _IMsoDispObjJCW
	implements com.valdador.office.powerpoint.Office.HTMLProjectItems
{
	/**
	 * Creates and returns a new interface object wrapping the given interface pointer.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @param	bAddRef		Whether a reference is added to comPtr.
	 * @return	A new HTMLProjectItems interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItems getHTMLProjectItemsFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new HTMLProjectItemsJCW(comPtr, bAddRef);
	}

	/**
	 * Creates and returns a new interface object wrapping the given interface pointer,
	 * using the HTMLProjectItems IID.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @return	A new HTMLProjectItems interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItems getHTMLProjectItemsFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new HTMLProjectItemsJCW(comPtr);
	}

	/**
	 * Creates and returns a new interface object from the given IUnknown object.
	 * @param	unk	IUnknown object wrapping an interface suitable for this interface.
	 * @return	A new interface wrapper object. Returns null if a null unk was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItems getHTMLProjectItemsFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null) ? null : new HTMLProjectItemsJCW(unk);
	}

	/**
	 * Converts a raw interface pointer to an object representing this interface.
	 *
	 * @param  comPtr        Native pointer to the COM object to be wrapped.
	 * @param  releaseComPtr Whether <i>comPtr</i> should be released after wrapping.
	 * @return               A new HTMLProjectItems interface wrapper object. Returns null if a
	 *                       null comPtr was passed.
	 * @throws ComJniException Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItems convertComPtrToHTMLProjectItems(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		// The true flag selects the releaseComPtr constructor, whose IID is always that of
		// HTMLProjectItems.
		return (comPtr == 0) ? null : new HTMLProjectItemsJCW(comPtr, true, releaseComPtr);
	}

	protected HTMLProjectItemsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected HTMLProjectItemsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID );
	}

	protected HTMLProjectItemsJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected HTMLProjectItemsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID);
	}

	protected HTMLProjectItemsJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * useQI only distinguishes this overload from the two-argument form and is not used.
	 */
	protected HTMLProjectItemsJCW(int comPtr, boolean useQI, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID, releaseComPtr);
	}

	protected HTMLProjectItemsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	/**
	 * Index must have at least one element; a null or empty array throws before any native call.
	 */
	public HTMLProjectItem item(Variant[] Index)
		throws ComJniException
	{
		HTMLProjectItem result=null;

		// Index is passed by reference; the updated value is written back to Index[0]
		Variant vvArg[] = new Variant[2];
		// A copy of Index[0] goes in with the out flag set, so the callee may change it.
		vvArg[0] = new Variant(Index[0], true);
		vvArg[1] = new Variant(result, true);
		vtblCall(36, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID );
		// The value is written back before release so the update survives; the caller sees it in
		// Index[0].
		Index[0] = vvArg[0].getVariant();
		// The item pointer is detached first so the release loop does not free the returned item;
		// zero gives null.
		result = HTMLProjectItemJCW.getHTMLProjectItemFromComPtr(vvArg[1].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public int getCount( )
		throws ComJniException
	{
		int result=0;

		Variant vvArg[] = new Variant[1];
		// VT_I4 makes the count come back as a 32-bit int.
		vvArg[0] = new Variant(result, Variant.VT_I4, true);
		vtblCall(40, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID );
		result = vvArg[0].getInt();

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public IUnknown get_NewEnum( )
		throws ComJniException
	{
		IUnknown result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		vtblCall(44, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID );
		// The returned IUnknown is the collection's enumerator; a zero pointer gives null.
		result = IUnknownJCW.getIUnknownFromComPtr(vvArg[0].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public IDispatch getParent( )
		throws ComJniException
	{
		IDispatch result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		vtblCall(48, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItems.IID );
		result = IDispatchJCW.getIDispatchFromComPtr(vvArg[0].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


}
