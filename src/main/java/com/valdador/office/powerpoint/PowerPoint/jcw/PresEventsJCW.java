package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PresEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/** Java/COM wrapper class for PresEvents */
public class PresEventsJCW
	extends IUnknownJCW
	implements PresEvents, IUnknown
{
	/** Returns a PresEventsJCW around the given ptr, or null if the ptr is 0. */
	public static PresEvents getPresEventsFromComPtr(int p, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer yields null, so callers must check the result before use.
		if (p == 0)
			return null;
		return new PresEventsJCW(p, bAddRef);
	}

	/** Returns a PresEventsJCW around the given ptr, or null if the ptr is 0. */
	public static PresEvents getPresEventsFromComPtr(int p)
		throws ComJniException
	{
		if (p == 0)
			return null;
		return new PresEventsJCW(p);
	}

	/** Returns a PresEventsJCW around the given object, or null if it is null. */
	public static PresEvents getPresEventsFromUnknown( IUnknown w )
		throws ComJniException
	{
		if (w == null)
			return null;
		return new PresEventsJCW( w );
	}

	/** Returns a PresEventsJCW around the given ptr, or null if the ptr is 0. */
	public static PresEvents convertComPtrToPresEvents(int p, boolean releaseCom)
		throws ComJniException
	{
		if (p == 0)
			return null;
		// Same as the other converters: useQI is true but unused, so only releaseCom matters.
		return new PresEventsJCW( p, true, releaseCom);
	}


	protected PresEventsJCW(int p, boolean bAddRef)
		throws ComJniException
	{
		super(p, bAddRef);
	}

	protected PresEventsJCW(int p)
		throws ComJniException
	{
		// This wrapper extends IUnknownJCW, not IDispatchJCW, so it exposes no dispatch calls or
		// properties of its own.
		super(p, PresEvents.IID);
	}

	protected PresEventsJCW(int p, Guid iid)
		throws ComJniException
	{
		super(p, iid);
	}

	protected PresEventsJCW( IUnknown w )
		throws ComJniException
	{
		super(w, PresEvents.IID);
	}

	protected PresEventsJCW( IUnknown w, Guid iid )
		throws ComJniException
	{
		super(w, iid);
	}

	/**
	 * The useQI flag is ignored; only releaseCom reaches the base class, always with
	 * PresEvents.IID.
	 */
	protected PresEventsJCW(int p, boolean useQI, boolean releaseCom)
		throws ComJniException
	{
		super( p, PresEvents.IID, releaseCom );
	}


	protected PresEventsJCW(int p, Guid iid, boolean releaseCom)
		throws ComJniException
	{
		super( p, iid, releaseCom);
	}


}
