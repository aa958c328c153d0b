package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.HTMLProjectItem;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over the HTMLProjectItem COM interface, with each method bound to a fixed vtable
 * offset under that IID.
 */
public class HTMLProjectItemJCW
	extends _IMsoDispObjJCW
	implements com.valdador.office.powerpoint.Office.HTMLProjectItem
{
	/**
	 * Creates and returns a new interface object wrapping the given interface pointer.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @param	bAddRef		Whether a reference is added to comPtr.
	 * @return	A new HTMLProjectItem interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItem getHTMLProjectItemFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new HTMLProjectItemJCW(comPtr, bAddRef);
	}

	/**
	 * Creates and returns a new interface object wrapping the given interface pointer,
	 * using the HTMLProjectItem IID.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @return	A new HTMLProjectItem interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItem getHTMLProjectItemFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new HTMLProjectItemJCW(comPtr);
	}

	/**
	 * Creates and returns a new interface object from the given IUnknown object.
	 * @param	unk	IUnknown object wrapping an interface suitable for this interface.
	 * @return	A new interface wrapper object. Returns null if a null unk was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItem getHTMLProjectItemFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null) ? null : new HTMLProjectItemJCW(unk);
	}

	/**
	 * Converts a raw interface pointer to an object representing this interface.
	 *
	 * @param  comPtr        Native pointer to the COM object to be wrapped.
	 * @param  releaseComPtr Whether <i>comPtr</i> should be released after wrapping.
	 * @return               A new HTMLProjectItem interface wrapper object. Returns null if a
	 *                       null comPtr was passed.
	 * @throws ComJniException Thrown if the wrapper could not be created.
	 */
	public static HTMLProjectItem convertComPtrToHTMLProjectItem(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		// Passing true picks the releaseComPtr constructor, which always uses the HTMLProjectItem
		// IID.
		return (comPtr == 0) ? null : new HTMLProjectItemJCW(comPtr, true, releaseComPtr);
	}

	protected HTMLProjectItemJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected HTMLProjectItemJCW(int comPtr) throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );
	}

	protected HTMLProjectItemJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected HTMLProjectItemJCW(IUnknown unk) throws ComJniException
	{
		super(unk, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID);
	}

	protected HTMLProjectItemJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * useQI only selects this overload and is never read.
	 */
	protected HTMLProjectItemJCW(int comPtr, boolean useQI, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID, releaseComPtr);
	}

	protected HTMLProjectItemJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	public String getName( )
		throws ComJniException
	{
		String result=null;

		Variant vvArg[] = new Variant[1];
		// VT_BSTR with the out flag set makes the native call write a string that getString then
		// reads.
		vvArg[0] = new Variant(result, Variant.VT_BSTR, true);
		vtblCall(36, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );
		result = vvArg[0].getString();

		// Releasing after getString frees the native string; the Java String already holds a copy
		// of its text.
		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public boolean getIsOpen( )
		throws ComJniException
	{
		boolean result=false;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		vtblCall(40, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );
		result = vvArg[0].getBoolean();

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public void loadFromFile(String FileName)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		// The file name is an in-only argument, so the out flag is false and nothing is read back.
		vvArg[0] = new Variant(FileName, Variant.VT_BSTR, false);
		vtblCall(44, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public void open()
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		// Without an explicit kind, zero is sent as the open kind, so this call matches open(0).
		vvArg[0] = new Variant(0, Variant.VT_I4, false);
		// Both open overloads share slot 48; they differ only in the value they send.
		vtblCall(48, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public void open(int OpenKind)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(OpenKind, Variant.VT_I4, false);
		vtblCall(48, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	/**
	 * Slot 52 writes a copy of the item to FileName.
	 */
	public void saveCopyAs(String FileName)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(FileName, Variant.VT_BSTR, false);
		vtblCall(52, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public String getText( )
		throws ComJniException
	{
		String result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, Variant.VT_BSTR, true);
		vtblCall(56, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );
		result = vvArg[0].getString();

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public void setText(String Text)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(Text, Variant.VT_BSTR, false);
		// Text goes in as an in-only BSTR at slot 60, the setter paired with the getter at 56.
		vtblCall(60, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public IDispatch getParent( )
		throws ComJniException
	{
		IDispatch result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		vtblCall(64, vvArg, com.valdador.office.powerpoint.Office.HTMLProjectItem.IID );
		// The pointer is detached before release so the returned wrapper keeps the only reference;
		// a zero pointer gives null.
		result = IDispatchJCW.getIDispatchFromComPtr(vvArg[0].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


}
