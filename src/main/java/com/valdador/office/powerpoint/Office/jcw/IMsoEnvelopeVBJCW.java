package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.IMsoEnvelopeVB;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 *	Java Connection Wrapper class for IMsoEnvelopeVB.
 */
public class IMsoEnvelopeVBJCW extends IDispatchJCW
		implements IMsoEnvelopeVB, IDispatch
{
	//============================================================
	// static factory methods
	//============================================================

	/**
	 *	Creates a IMsoEnvelopeVB wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@param bAddRef whether the com pointer is AddRef'ed
	 *	@return an IMsoEnvelopeVB wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoEnvelopeVB getIMsoEnvelopeVBFromComPtr(int ptr, boolean bAddRef)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoEnvelopeVBJCW(ptr, bAddRef);
	}

	/**
	 *	Creates a IMsoEnvelopeVB wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@return an IMsoEnvelopeVB wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoEnvelopeVB getIMsoEnvelopeVBFromComPtr(int ptr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoEnvelopeVBJCW(ptr);
	}

	/**
	 *	Creates a IMsoEnvelopeVB wrapper for the IUnknown wrapper.
	 *	@param unk The IUnknown to convert to the interface requested.
	 *	@return an IMsoEnvelopeVB wrapper for the given unk, or null if unk is null
	 *	@throws ComJniException if an error occurs
	 */
    public static IMsoEnvelopeVB getIMsoEnvelopeVBFromUnknown(IUnknown unk)
    		throws ComJniException
	{
		return (unk == null) ? null : new IMsoEnvelopeVBJCW(unk);
	}

    /**
     * A zero ptr gives null; releaseComPtr controls whether the source reference is released after
     * the query.
     */
    public static IMsoEnvelopeVB convertComPtrToIMsoEnvelopeVB(int ptr, boolean releaseComPtr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new IMsoEnvelopeVBJCW(ptr, true, releaseComPtr);
	}

	//============================================================
	// constructors
	//============================================================

	protected IMsoEnvelopeVBJCW(int ptr, boolean bAddRef)
			throws ComJniException
	{
		super(ptr, bAddRef);
	}

	protected IMsoEnvelopeVBJCW(int ptr)
			throws ComJniException
	{
		super(ptr, IMsoEnvelopeVB.IID);
	}

	protected IMsoEnvelopeVBJCW(int ptr, Guid iidOverride)
			throws ComJniException
	{
		super(ptr, iidOverride);
	}

	protected IMsoEnvelopeVBJCW(IUnknown pInterface)
			throws ComJniException
	{
		super(pInterface, IMsoEnvelopeVB.IID);
	}
	protected IMsoEnvelopeVBJCW(IUnknown pInterface, Guid iidOverride)
			throws ComJniException
	{
		super(pInterface, iidOverride);
	}

	/**
	 * bUseQueryInterface is not used; the query is always for IMsoEnvelopeVB.IID.
	 */
	protected IMsoEnvelopeVBJCW(int ptr, boolean bUseQueryInterface, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, IMsoEnvelopeVB.IID, releaseComPtr);
	}

	protected IMsoEnvelopeVBJCW(int ptr, Guid iidOverride, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, iidOverride, releaseComPtr);
	}

	public String getIntroduction()
		throws ComJniException
	{
		String rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, (short) 8, true) };
		// Methods begin at 0x1c because the base is IDispatch; getter and setter for Introduction
		// sit at 0x1c and 0x20.
		vtblCall(0x1c , _v, IMsoEnvelopeVB.IID);
		rv = _v[0].getString();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public void setIntroduction(String pbstrIntro)
		throws ComJniException
	{
		// The string goes in as a BSTR, type 8, and the false flag marks it as input only.
		Variant[] _v = new Variant[]{ new Variant(pbstrIntro, (short) 8, false)};
		vtblCall(0x20 , _v, IMsoEnvelopeVB.IID);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return;
	}


	public IDispatch getItem()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x24 , _v, IMsoEnvelopeVB.IID);
		// Detaching hands the reference to the wrapper so the release loop does not free it; a
		// zero pointer gives null.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x28 , _v, IMsoEnvelopeVB.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public IDispatch getCommandBars()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		vtblCall(0x2c , _v, IMsoEnvelopeVB.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}

}
