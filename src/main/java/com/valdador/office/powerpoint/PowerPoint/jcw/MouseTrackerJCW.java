/*
 * Wraps a COM pointer as a MouseTracker on top of IUnknownJCW, with two methods, onTrack and
 * endTrack. Each forwards an X and a Y float through vtblCall against MouseTracker.IID. Both build
 * the same two-input Variant array and release it afterwards; they differ only in the number
 * passed to vtblCall. Factories return null for a zero pointer or a null IUnknown.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.MouseTracker;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class MouseTrackerJCW	extends	IUnknownJCW
								implements	MouseTracker,
											IUnknown
{
	public static MouseTracker getMouseTrackerFromComPtr(int iFace, boolean bAddRef) throws ComJniException
	{
		return iFace == 0 ? null : new MouseTrackerJCW(iFace, bAddRef);	
	}

	public static MouseTracker getMouseTrackerFromComPtr(int iFace) throws ComJniException
	{
		return iFace == 0 ? null : new MouseTrackerJCW(iFace);	
	}

	public static MouseTracker getMouseTrackerFromUnknown(IUnknown unk) throws ComJniException
	{
		if ( unk == null )
			return null;
		
		return (MouseTracker)new MouseTrackerJCW(unk);	
	}

	/**
	 * Passes true and bRelease to the three-argument constructor, which hands MouseTracker.IID and
	 * bRelease to the base class.
	 */
	public static MouseTracker convertComPtrToMouseTracker(int iFace, boolean bRelease) throws ComJniException
	{
		return iFace == 0 ? null : new MouseTrackerJCW(iFace, true, bRelease);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MouseTrackerJCW(int iFace, boolean bAddRef) throws ComJniException
	{
		super(iFace, bAddRef);
	}

	/*
		ctor for existing C++ object
	*/
	protected MouseTrackerJCW(int iFace) throws ComJniException
	{
		super(iFace, MouseTracker.IID);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MouseTrackerJCW(int iFace, Guid iid_) throws ComJniException
	{
		super(iFace, iid_);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MouseTrackerJCW(IUnknown unk) throws ComJniException
	{
		super(unk, MouseTracker.IID);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MouseTrackerJCW(IUnknown unk, Guid iid_) throws ComJniException
	{
		super(unk, iid_);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MouseTrackerJCW(int iFace, boolean bDoQueryInterface, boolean bRelease) throws ComJniException
	{
		super(iFace, MouseTracker.IID, bRelease);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MouseTrackerJCW(int iFace, Guid iid_, boolean bRelease) throws ComJniException
	{
		super(iFace, iid_, bRelease);
	}


	// MouseTracker
	// Function onTrack
	public void onTrack(
		float X,
		float Y
		)
		throws	ComJniException
	{
		// X goes in slot 0 and Y in slot 1; array order is argument order, so swapping them would
		// swap the coordinates the callee receives.
		Variant _v[] =
		{
			new
			Variant(
				X,
				false
			),

			new
			Variant(
				Y,
				false
			),

		};

		vtblCall(12, _v, MouseTracker.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MouseTracker
	// Function endTrack
	public void endTrack(
		float X,
		float Y
		)
		throws	ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				X,
				false
			),

			new
			Variant(
				Y,
				false
			),

		};

		// Built exactly like onTrack; only the number passed here differs between the two methods.
		vtblCall(16, _v, MouseTracker.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

}
