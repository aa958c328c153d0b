/*
 * Wraps a COM pointer as a NamedSlideShows collection on top of CollectionJCW. It adds application
 * and parent getters plus item lookup and add, each a single vtblCall against NamedSlideShows.IID.
 * item and add put their inputs first and an output slot last, then read that slot and wrap it
 * with NamedSlideShowJCW.getNamedSlideShowFromComPtr, which yields null for a zero pointer. Every
 * Variant is released after the result is taken.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.NamedSlideShow;
import com.valdador.office.powerpoint.PowerPoint.NamedSlideShows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class NamedSlideShowsJCW	extends	CollectionJCW
								implements	NamedSlideShows
{
	public static NamedSlideShows getNamedSlideShowsFromComPtr(int iFace, boolean bAddRef) throws ComJniException
	{
		return iFace == 0 ? null : new NamedSlideShowsJCW(iFace, bAddRef);	
	}

	public static NamedSlideShows getNamedSlideShowsFromComPtr(int iFace) throws ComJniException
	{
		return iFace == 0 ? null : new NamedSlideShowsJCW(iFace);	
	}

	public static NamedSlideShows getNamedSlideShowsFromUnknown(IUnknown unk) throws ComJniException
	{
		if ( unk == null )
			return null;
		
		return (NamedSlideShows)new NamedSlideShowsJCW(unk);	
	}

	public static NamedSlideShows convertComPtrToNamedSlideShows(int iFace, boolean bRelease) throws ComJniException
	{
		return iFace == 0 ? null : new NamedSlideShowsJCW(iFace, true, bRelease);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected NamedSlideShowsJCW(int iFace, boolean bAddRef) throws ComJniException
	{
		super(iFace, bAddRef);
	}

	/*
		ctor for existing C++ object
	*/
	protected NamedSlideShowsJCW(int iFace) throws ComJniException
	{
		super(iFace, NamedSlideShows.IID);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected NamedSlideShowsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, NamedSlideShows.IID);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected NamedSlideShowsJCW(int iFace, Guid iid_) throws ComJniException
	{
		super(iFace, iid_);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected NamedSlideShowsJCW(IUnknown unk, Guid iid_) throws ComJniException
	{
		super(unk, iid_);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected NamedSlideShowsJCW(int iFace, boolean bDoQueryInterface, boolean bRelease) throws ComJniException
	{
		super(iFace, NamedSlideShows.IID, bRelease);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected NamedSlideShowsJCW(int iFace, Guid iid_, boolean bRelease) throws ComJniException
	{
		super(iFace, iid_, bRelease);
	}


	// NamedSlideShows
	// IDispatch property _Application
	public Application getApplication() throws ComJniException
	{
		Application rv = null;
		Variant _v[] =
		{
			new
			Variant(
				(IDispatch)rv,
				true
			),
		};

		// These calls start at a higher number than the matching getters in NamedSlideShowJCW, so
		// the numbers cannot be copied between the two wrappers.
		vtblCall(40, _v, NamedSlideShows.IID);
		rv =
		Application.getApplicationFromComPtr(
			_v[ 0 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShows
	// IDispatch property Parent
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(44, _v, NamedSlideShows.IID);
		rv =
		IDispatchJCW.getIDispatchFromComPtr(
			_v[ 0 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShows
	// Function Item
	public NamedSlideShow item(
		Variant Index
		)
		throws	ComJniException
	{
		NamedSlideShow rv = null;

		// createVTblVArg builds the input slot from the caller's Variant; the result slot comes
		// after it, so the returned pointer is read from index 1.
		Variant _v[] =
		{
			createVTblVArg(Index)
,
			new
			Variant(
				rv,
				true
			),

		};

		vtblCall(48, _v, NamedSlideShows.IID);
		// Detaching keeps the pointer out of the release loop, and false for bAddRef lets the
		// NamedSlideShow wrapper keep that reference; a zero pointer gives null.
		rv =
		NamedSlideShowJCW.getNamedSlideShowFromComPtr(
			_v[ 1 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShows
	// Function Add
	public NamedSlideShow add(
		String Name,
		Variant safeArrayOfSlideIDs
		)
		throws	ComJniException
	{
		NamedSlideShow rv = null;

		// Slots are Name at 0, the slide ID array at 1 and the result at 2; for add("Intro", ids)
		// the call sees those two inputs, and the new show is read from _v[2].
		Variant _v[] =
		{
			new
			Variant(
				Name,
				(short) 8,
				false
			),

			createVTblVArg(safeArrayOfSlideIDs)
,
			new
			Variant(
				rv,
				true
			),

		};

		vtblCall(52, _v, NamedSlideShows.IID);
		rv =
		NamedSlideShowJCW.getNamedSlideShowFromComPtr(
			_v[ 2 ].detachUnknownPtr(),
			false);

		// Releases the Name string Variant, the converted ID argument and the result slot, whose
		// pointer has already been detached.
		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

}
