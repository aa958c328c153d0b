package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Presentation;
import com.valdador.office.powerpoint.PowerPoint.Presentations;
import com.valdador.office.powerpoint.PowerPoint._Application;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Application interface, the base of the Application coclass.
 */
public class _ApplicationJCW extends IDispatchJCW implements _Application
{
	/**
	 * Wraps the pointer as given. bAddRef decides whether to add a reference or adopt the
	 * caller's.
	 */
	protected _ApplicationJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	/**
	 * Hands the base the _Application IID to request from the pointer.
	 */
	protected _ApplicationJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Application.IID);
	}

	/**
	 * Same as above, starting from an existing IUnknown wrapper.
	 */
	protected _ApplicationJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Application.IID);
	}

	protected _ApplicationJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Application.IID, releaseComPtr);
	}

	// The tree holds no vtable layout of _Application: the offsets below are placeholders,
	// unchecked against the PowerPoint type library.

	/* read-only property Presentations */
	public Presentations getPresentations() throws ComJniException
	{
		Presentations result = null;
		Variant v[] = {new Variant(result, true)};
		// Offset 28 is vtable entry 7 at 4 bytes per entry.
		vtblCall(28, v, _Application.IID);
		// The detached reference passes to the new wrapper, so it is built without AddRef.
		result = PresentationsJCW.getPresentationsFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}

	/* read-only property ActivePresentation */
	public Presentation getActivePresentation() throws ComJniException
	{
		Presentation result = null;
		Variant v[] = {new Variant((IDispatch)result, true)};
		// Offset 44 is vtable entry 11.
		vtblCall(44, v, _Application.IID);
		result = Presentation.getPresentationFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}

	/* write property Visible, an MsoTriState */
	public void setVisible(int Visible) throws ComJniException
	{
		// Visible goes out as VT_I4 (3), so callers pass tri-state ints such as -1, not a boolean.
		Variant v[] = {new Variant(Visible, (short)3, false)};
		// Offset 176 is vtable entry 44 of _Application.
		vtblCall(176, v, _Application.IID);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
	}
}
