/*
 * Wraps a Placeholders collection COM pointer on top of CollectionJCW and exposes its Application,
 * Parent and indexed item. Static factories return null for a 0 pointer or a null IUnknown.
 * Otherwise they call protected constructors that hand the pointer and an interface id to the base
 * class. Each accessor fills a Variant array, calls vtblCall with its own fixed number and
 * Placeholders.IID, turns the returned pointer into a wrapper, and releases the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Placeholders;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** Java/COM wrapper class for Placeholders */
public class PlaceholdersJCW
	extends CollectionJCW
	implements Placeholders
{
	/** Returns a PlaceholdersJCW around the given ptr, or null if the ptr is 0. */
	public static Placeholders getPlaceholdersFromComPtr(int p, boolean bAddRef)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaceholdersJCW(p, bAddRef);
	}

	/** Returns a PlaceholdersJCW around the given ptr, or null if the ptr is 0. */
	public static Placeholders getPlaceholdersFromComPtr(int p)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaceholdersJCW(p);
	}

	/** Returns a PlaceholdersJCW around the given object, or null if it is null. */
	public static Placeholders getPlaceholdersFromUnknown( IUnknown w )
		throws ComJniException
	{
		if (w == null)
			return null;
		return new PlaceholdersJCW( w );
	}

	/** Returns a PlaceholdersJCW around the given ptr, or null if the ptr is 0. */
	public static Placeholders convertComPtrToPlaceholders(int p, boolean releaseCom)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PlaceholdersJCW( p, true, releaseCom);
	}


	/**
	 * Protected, so outside the package and subclasses a PlaceholdersJCW is built only through the
	 * factories, which have already rejected 0 and null.
	 */
	protected PlaceholdersJCW(int p, boolean bAddRef)
		throws ComJniException
	{
		super(p, bAddRef);
	}

	protected PlaceholdersJCW(int p)
		throws ComJniException
	{
		super(p, Placeholders.IID);
	}

	protected PlaceholdersJCW(int p, Guid iid)
		throws ComJniException
	{
		super(p, iid);
	}

	protected PlaceholdersJCW( IUnknown w )
		throws ComJniException
	{
		super(w, Placeholders.IID);
	}

	protected PlaceholdersJCW( IUnknown w, Guid iid )
		throws ComJniException
	{
		super(w, iid);
	}

	protected PlaceholdersJCW(int p, boolean useQI, boolean releaseCom)
		throws ComJniException
	{
		super( p, Placeholders.IID, releaseCom );
	}


	protected PlaceholdersJCW(int p, Guid iid, boolean releaseCom)
		throws ComJniException
	{
		super( p, iid, releaseCom);
	}



	// Get
	public Application getApplication()
		throws ComJniException
	{
		// The null value only sets up the typed result slot for the call; it is always overwritten
		// before returning.
		Application result = null;

		Variant[] params = new Variant[]{
			new Variant( (IDispatch) result, true)};

		vtblCall( 40, params, Placeholders.IID);
		// The pointer is detached from the slot and wrapped with false for bAddRef before the loop
		// releases the Variants.
		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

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

		vtblCall( 44, params, Placeholders.IID);
		// The parent comes back only as a generic IDispatch wrapper, again with false passed for
		// bAddRef.
		result = IDispatchJCW.getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}

	//Call
	public Shape item(int Index)
		throws ComJniException
	{
		Shape result = null;

		// Index is the input slot and comes first, and the result slot second, so the shape is
		// read from params[1], not params[0].
		Variant[] params = new Variant[]{
			new Variant( Index, (short) 22, false),
			new Variant( result, true)};

		// Index goes to the call unchecked; no bounds test is made on the Java side before
		// vtblCall.
		vtblCall( 48, params, Placeholders.IID);
		result = ShapeJCW.getShapeFromComPtr(params[1].detachUnknownPtr(), false);

		for (int i = 0; i < params.length; i++)
			params[i].release();

		return result;
	}


}
