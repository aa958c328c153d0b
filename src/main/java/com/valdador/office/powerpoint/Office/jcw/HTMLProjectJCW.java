package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.HTMLProject;
import com.valdador.office.powerpoint.Office.HTMLProjectItems;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over the HTMLProject COM interface, with calls routed through vtable offsets 36 to
 * 56 under its IID.
 */
public class HTMLProjectJCW
	extends _IMsoDispObjJCW
	implements com.valdador.office.powerpoint.Office.HTMLProject
{
	/**
	 * Creates and returns a new interface object wrapping the given interface pointer.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @param	bAddRef		Whether a reference is added to comPtr.
	 * @return	A new HTMLProject interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProject getHTMLProjectFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new HTMLProjectJCW(comPtr, bAddRef);
	}

	/**
	 * Creates and returns a new interface object wrapping the given interface pointer,
	 * using the HTMLProject IID.
	 * @param	comPtr		Pointer to the interface to be wrapped.
	 * @return	A new HTMLProject interface wrapper object.  Returns null
	 * if a null comPtr was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProject getHTMLProjectFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0) ? null : new HTMLProjectJCW(comPtr);
	}

	/**
	 * Creates and returns a new interface object from the given IUnknown object.
	 * @param	unk	IUnknown object wrapping an interface suitable for this interface.
	 * @return	A new interface wrapper object. Returns null if a null unk was passed.
	 * @throws ComJniException	Thrown if the wrapper could not be created.
	 */
	public static HTMLProject getHTMLProjectFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null) ? null : new HTMLProjectJCW(unk);
	}

	/**
	 * Converts a raw interface pointer to an object representing this interface.
	 *
	 * @param  comPtr        Native pointer to the COM object to be wrapped.
	 * @param  releaseComPtr Whether <i>comPtr</i> should be released after wrapping.
	 * @return               A new HTMLProject interface wrapper object. Returns null if a
	 *                       null comPtr was passed.
	 * @throws ComJniException Thrown if the wrapper could not be created.
	 */
	public static HTMLProject convertComPtrToHTMLProject(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		// Passing true picks the constructor that takes releaseComPtr and always uses the
		// HTMLProject IID.
		return (comPtr == 0) ? null : new HTMLProjectJCW(comPtr, true, releaseComPtr);
	}

	protected HTMLProjectJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected HTMLProjectJCW(int comPtr) throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.HTMLProject.IID );
	}

	protected HTMLProjectJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected HTMLProjectJCW(IUnknown unk) throws ComJniException
	{
		super(unk, com.valdador.office.powerpoint.Office.HTMLProject.IID);
	}

	protected HTMLProjectJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	/**
	 * useQI only selects this overload and is never read.
	 */
	protected HTMLProjectJCW(int comPtr, boolean useQI, boolean releaseComPtr)
		throws ComJniException
	{
		super(comPtr, com.valdador.office.powerpoint.Office.HTMLProject.IID, releaseComPtr);
	}

	protected HTMLProjectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	public int getState( )
		throws ComJniException
	{
		int result=0;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, Variant.VT_I4, true);
		vtblCall(36, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );
		// State is read with toInt, unlike the getInt used by the count getters.
		result = vvArg[0].toInt();

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public void refreshProject()
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		// Without an argument, true is sent as the Refresh flag, so this call matches
		// refreshProject(true).
		vvArg[0] = new Variant(true, false);
		// Both refreshProject overloads use slot 40; only the flag they send differs.
		vtblCall(40, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public void refreshProject(boolean Refresh)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(Refresh, false);
		vtblCall(40, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public void refreshDocument()
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		// Without an argument, true is sent as the Refresh flag, so this call matches
		// refreshDocument(true).
		vvArg[0] = new Variant(true, false);
		vtblCall(44, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public void refreshDocument(boolean Refresh)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(Refresh, false);
		vtblCall(44, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public HTMLProjectItems getHTMLProjectItems( )
		throws ComJniException
	{
		HTMLProjectItems result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		vtblCall(48, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );
		// The pointer is detached before release so the items wrapper owns it; zero yields null.
		result = HTMLProjectItemsJCW.getHTMLProjectItemsFromComPtr(vvArg[0].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public IDispatch getParent( )
		throws ComJniException
	{
		IDispatch result=null;

		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(result, true);
		vtblCall(52, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );
		// Same ownership rule as above: detach first, then release, or the returned parent would
		// be freed.
		result = IDispatchJCW.getIDispatchFromComPtr(vvArg[0].detachUnknownPtr(), false);

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();

		return result;
	}


	public void open()
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		// Without an explicit kind, zero is sent as the open kind, so this call matches open(0);
		// both open overloads share slot 56.
		vvArg[0] = new Variant(0, Variant.VT_I4, false);
		vtblCall(56, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


	public void open(int OpenKind)
		throws ComJniException
	{
		Variant vvArg[] = new Variant[1];
		vvArg[0] = new Variant(OpenKind, Variant.VT_I4, false);
		vtblCall(56, vvArg, com.valdador.office.powerpoint.Office.HTMLProject.IID );

		for (int i=0; i<vvArg.length; i++) vvArg[i].release();
	}


}
