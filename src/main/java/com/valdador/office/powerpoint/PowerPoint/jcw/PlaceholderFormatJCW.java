/*
 * Wraps a PlaceholderFormat COM interface pointer as a Java object and reads three of its
 * properties. The static factories turn a raw int pointer or an IUnknown into a wrapper, returning
 * null for 0 or null input. They then call protected constructors that pass the pointer and an
 * interface id to IDispatchJCW. Each getter builds a Variant array with one result slot, calls
 * vtblCall with a fixed number and PlaceholderFormat.IID, reads the slot, then releases every
 * Variant.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.PlaceholderFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** Java/COM wrapper class for PlaceholderFormat */
public class PlaceholderFormatJCW
	extends IDispatchJCW
	implements PlaceholderFormat, IDispatch
{
	/** Returns a PlaceholderFormatJCW around the given ptr, or null if the ptr is 0. */
	public static PlaceholderFormat getPlaceholderFormatFromComPtr(int p, boolean bAddRef)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaceholderFormatJCW(p, bAddRef);
	}

	/** Returns a PlaceholderFormatJCW around the given ptr, or null if the ptr is 0. */
	public static PlaceholderFormat getPlaceholderFormatFromComPtr(int p)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaceholderFormatJCW(p);
	}

	/** Returns a PlaceholderFormatJCW around the given object, or null if it is null. */
	public static PlaceholderFormat getPlaceholderFormatFromUnknown( IUnknown w )
		throws ComJniException
	{
		if (w == null)
			return null;
		return new PlaceholderFormatJCW( w );
	}

	/** Returns a PlaceholderFormatJCW around the given ptr, or null if the ptr is 0. */
	public static PlaceholderFormat convertComPtrToPlaceholderFormat(int p, boolean releaseCom)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaceholderFormatJCW( p, true, releaseCom);
	}


	/**
	 * Constructors are protected, so code outside the package and its subclasses gets instances
	 * only from the static factories, which screen out 0 and null before any constructor runs.
	 */
	protected PlaceholderFormatJCW(int p, boolean bAddRef)
		throws ComJniException
	{
		super(p, bAddRef);
	}

	/**
	 * Forms without a Guid argument use PlaceholderFormat.IID; forms with one pass the caller's id
	 * through unchanged.
	 */
	protected PlaceholderFormatJCW(int p)
		throws ComJniException
	{
		super(p, PlaceholderFormat.IID);
	}

	protected PlaceholderFormatJCW(int p, Guid iid)
		throws ComJniException
	{
		super(p, iid);
	}

	protected PlaceholderFormatJCW( IUnknown w )
		throws ComJniException
	{
		super(w, PlaceholderFormat.IID);
	}

	protected PlaceholderFormatJCW( IUnknown w, Guid iid )
		throws ComJniException
	{
		super(w, iid);
	}

	protected PlaceholderFormatJCW(int p, boolean useQI, boolean releaseCom)
		throws ComJniException
	{
		super( p, PlaceholderFormat.IID, releaseCom );
	}


	protected PlaceholderFormatJCW(int p, Guid iid, boolean releaseCom)
		throws ComJniException
	{
		super( p, iid, releaseCom);
	}



	// Get
	public Application getApplication()
		throws ComJniException
	{
		// The null starting value only sets up the typed result slot; the real value is read from
		// params[0] after the call.
		Application result = null;

		Variant[] params = new Variant[]{
			new Variant( (IDispatch) result, true)};

		vtblCall( 28, params, PlaceholderFormat.IID);
		// The pointer is detached from the slot and handed to the Application factory with false
		// for bAddRef, before the release loop runs.
		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

		// The loop releases every Variant in params, so adding a slot to the array needs no change
		// here.
		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Get
	public IDispatch getParent()
		throws ComJniException
	{
		IDispatch result = null;

		Variant[] params = new Variant[]{
			new Variant( result, true)};

		vtblCall( 32, params, PlaceholderFormat.IID);
		result = getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	// Get
	public int getType()
		throws ComJniException
	{
		int result = 0;

		Variant[] params = new Variant[]{
			new Variant( result, Variant.VT_I4, true)};

		vtblCall( 36, params, PlaceholderFormat.IID);
		// getType returns whatever integer the call stored in the VT_I4 slot; no range check or
		// mapping is applied here.
		result= (int) params [0].toInt();

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}


}
