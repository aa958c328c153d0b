package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.LanguageSettings;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 *	Java Connection Wrapper class for LanguageSettings.
 */
public class LanguageSettingsJCW extends _IMsoDispObjJCW
		implements LanguageSettings
{
	//============================================================
	// static factory methods
	//============================================================

	/**
	 *	Creates a LanguageSettings wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@param bAddRef whether the com pointer is AddRef'ed
	 *	@return an LanguageSettings wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static LanguageSettings getLanguageSettingsFromComPtr(int ptr, boolean bAddRef)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new LanguageSettingsJCW(ptr, bAddRef);
	}

	/**
	 *	Creates a LanguageSettings wrapper for the given com pointer.
	 *	@param ptr the com pointer to wrap
	 *	@return an LanguageSettings wrapper for the given ptr, or null if ptr is 0
	 *	@throws ComJniException if an error occurs
	 */
    public static LanguageSettings getLanguageSettingsFromComPtr(int ptr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new LanguageSettingsJCW(ptr);
	}

	/**
	 *	Creates a LanguageSettings wrapper for the IUnknown wrapper.
	 *	@param unk The IUnknown to convert to the interface requested.
	 *	@return an LanguageSettings wrapper for the given unk, or null if unk is null
	 *	@throws ComJniException if an error occurs
	 */
    public static LanguageSettings getLanguageSettingsFromUnknown(IUnknown unk)
    		throws ComJniException
	{
		return (unk == null) ? null : new LanguageSettingsJCW(unk);
	}

    /**
     * Gives null for a zero ptr; releaseComPtr decides whether the caller's reference is released.
     */
    public static LanguageSettings convertComPtrToLanguageSettings(int ptr, boolean releaseComPtr)
    		throws ComJniException
	{
		return (ptr == 0) ? null : new LanguageSettingsJCW(ptr, true, releaseComPtr);
	}

	//============================================================
	// constructors
	//============================================================

	protected LanguageSettingsJCW(int ptr, boolean bAddRef)
			throws ComJniException
	{
		super(ptr, bAddRef);
	}

	protected LanguageSettingsJCW(int ptr)
			throws ComJniException
	{
		super(ptr, LanguageSettings.IID);
	}

	protected LanguageSettingsJCW(int ptr, Guid iidOverride)
			throws ComJniException
	{
		super(ptr, iidOverride);
	}

	protected LanguageSettingsJCW(IUnknown pInterface)
			throws ComJniException
	{
		super(pInterface, LanguageSettings.IID);
	}
	protected LanguageSettingsJCW(IUnknown pInterface, Guid iidOverride)
			throws ComJniException
	{
		super(pInterface, iidOverride);
	}

	/**
	 * bUseQueryInterface is never read; the query always uses LanguageSettings.IID.
	 */
	protected LanguageSettingsJCW(int ptr, boolean bUseQueryInterface, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, LanguageSettings.IID, releaseComPtr);
	}

	protected LanguageSettingsJCW(int ptr, Guid iidOverride, boolean releaseComPtr)
			throws ComJniException
	{
		super(ptr, iidOverride, releaseComPtr);
	}

	public int getLanguageID(int Id)
		throws ComJniException
	{
		int rv = 0;
		// Id goes in as a 32-bit integer; the second slot, type 22, receives the result as an out
		// parameter.
		Variant[] _v = new Variant[]{ new Variant(Id, (short) 3, false), new Variant(rv, (short) 22, true) };
		vtblCall(0x24 , _v, LanguageSettings.IID);
		// The result is taken from index 1 because index 0 holds the input Id.
		rv = _v[1].getInt();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public boolean getLanguagePreferredForEditing(int lid)
		throws ComJniException
	{
		boolean rv = false;
		// lid goes in first; the result comes back through the second, boolean out slot.
		Variant[] _v = new Variant[]{ new Variant(lid, (short) 3, false), new Variant(rv, true) };
		vtblCall(0x28 , _v, LanguageSettings.IID);
		rv = _v[1].getBoolean();
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}


	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[]{ new Variant(rv, true) };
		// The offsets start at 0x24, after the base class's slots, as in the other wrappers that
		// extend _IMsoDispObjJCW.
		vtblCall(0x2c , _v, LanguageSettings.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; ++i) _v[i].release();
		return rv;
	}

}
