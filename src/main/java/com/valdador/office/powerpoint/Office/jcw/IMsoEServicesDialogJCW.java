package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.IMsoEServicesDialog;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 *	Java Connection Wrapper class for IMsoEServicesDialog.
 */
public class IMsoEServicesDialogJCW extends IDispatchJCW
		implements IMsoEServicesDialog, IDispatch
{
	//============================================================
	// static factory methods
	//============================================================

	/**
	 *	Creates a IMsoEServicesDialog wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@param bAddRef whether the com pointer is AddRef'ed
	 *	@return an IMsoEServicesDialog wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoEServicesDialog getIMsoEServicesDialogFromComPtr(int ptr, boolean bAddRef)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoEServicesDialogJCW(ptr, bAddRef);
	}

	/**
	 *	Creates a IMsoEServicesDialog wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@return an IMsoEServicesDialog wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoEServicesDialog getIMsoEServicesDialogFromComPtr(int ptr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoEServicesDialogJCW(ptr);
	}

	/**
	 *	Creates a IMsoEServicesDialog wrapper for the IUnknown wrapper.
	 *	@param unk The IUnknown to convert to the interface requested.
	 *	@return an IMsoEServicesDialog wrapper for the given unk, or null if unk is null
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoEServicesDialog getIMsoEServicesDialogFromUnknown(IUnknown unk)
    		throws ComJniException
	{
		return (unk == null) ? null : new IMsoEServicesDialogJCW(unk);
	}

    /**
     * A zero ptr yields null; otherwise releaseComPtr decides whether this wrapper gives up the
     * caller's reference after querying for the interface.
     */
    public static IMsoEServicesDialog convertComPtrToIMsoEServicesDialog(int ptr, boolean releaseComPtr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoEServicesDialogJCW(ptr, true, releaseComPtr);
	}

	//============================================================
	// constructors
	//============================================================

	protected IMsoEServicesDialogJCW(int ptr, boolean bAddRef)
			throws ComJniException
	{
		super(ptr, bAddRef);
	}

	protected IMsoEServicesDialogJCW(int ptr)
			throws ComJniException
	{
		super(ptr, IMsoEServicesDialog.IID);
	}

	protected IMsoEServicesDialogJCW(int ptr, Guid iidOverride)
			throws ComJniException
	{
		super(ptr, iidOverride);
	}

	protected IMsoEServicesDialogJCW(IUnknown pInterface)
			throws ComJniException
	{
		super(pInterface, IMsoEServicesDialog.IID);
	}
	protected IMsoEServicesDialogJCW(IUnknown pInterface, Guid iidOverride)
			throws ComJniException
	{
		super(pInterface, iidOverride);
	}

	/**
	 * bUseQueryInterface is ignored; the query always uses IMsoEServicesDialog.IID.
	 */
	protected IMsoEServicesDialogJCW(int ptr, boolean bUseQueryInterface, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, IMsoEServicesDialog.IID, releaseComPtr);
	}

	protected IMsoEServicesDialogJCW(int ptr, Guid iidOverride, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, iidOverride, releaseComPtr);
	}

	public void close()
		throws ComJniException
	{
		// Passes false for ApplyWebComponentChanges, so this overload calls the same slot 0x1c as
		// close(boolean) without applying the changes.
		Variant[] _v = new Variant[]{new Variant(false, false)};
		// This interface derives straight from IDispatch, so its own methods start at 0x1c, just
		// past the seven IUnknown and IDispatch slots of 4 bytes each.
		vtblCall(0x1c , _v, IMsoEServicesDialog.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}

	public void close(boolean ApplyWebComponentChanges)
		throws ComJniException
	{
		Variant[] _v = new Variant[]{new Variant(ApplyWebComponentChanges, false)};
		vtblCall(0x1c , _v, IMsoEServicesDialog.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public void addTrustedDomain(String Domain)
		throws ComJniException
	{
		// Type 8 marks a string passed in as a BSTR.
		Variant[] _v = new Variant[]{ new Variant(Domain, (short) 8, false)};
		vtblCall(0x20 , _v, IMsoEServicesDialog.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public String getApplicationName()
		throws ComJniException
	{
		String rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, (short) 8, true) };
		vtblCall(0x24 , _v, IMsoEServicesDialog.IID);
		// The string is read out before the release loop frees the Variant that holds it.
		rv = _v[0].getString();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public IDispatch getApplication()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x28 , _v, IMsoEServicesDialog.IID);
		// Ownership of the returned reference moves to the wrapper without an AddRef; a zero
		// pointer gives null.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public IDispatch getWebComponent()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x2c , _v, IMsoEServicesDialog.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public IDispatch getClipArt()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x30 , _v, IMsoEServicesDialog.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}

}
