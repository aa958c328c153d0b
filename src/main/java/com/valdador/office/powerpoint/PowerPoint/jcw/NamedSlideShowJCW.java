/*
 * Wraps a COM pointer as a NamedSlideShow. It exposes application, parent, name, slide IDs and
 * count as getters, plus a delete call, each a single vtblCall against NamedSlideShow.IID. Results
 * are read from the Variant array before every Variant is released, and object results are wrapped
 * from detached pointers without adding a reference. Static factories return null for a zero
 * pointer or a null IUnknown, and NamedSlideShowsJCW uses getNamedSlideShowFromComPtr to wrap the
 * shows it returns.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.NamedSlideShow;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class NamedSlideShowJCW	extends	IDispatchJCW
								implements	NamedSlideShow,
											IDispatch
{
	/**
	 * Returns null when iFace is 0, so item and add in NamedSlideShowsJCW return null whenever the
	 * pointer they detach from the result slot is 0.
	 */
	public static NamedSlideShow getNamedSlideShowFromComPtr(int iFace, boolean bAddRef) throws ComJniException
	{
		return iFace == 0 ? null : new NamedSlideShowJCW(iFace, bAddRef);	
	}

	public static NamedSlideShow getNamedSlideShowFromComPtr(int iFace) throws ComJniException
	{
		return iFace == 0 ? null : new NamedSlideShowJCW(iFace);	
	}

	public static NamedSlideShow getNamedSlideShowFromUnknown(IUnknown unk) throws ComJniException
	{
		if ( unk == null )
			return null;
		
		return (NamedSlideShow)new NamedSlideShowJCW(unk);	
	}

	public static NamedSlideShow convertComPtrToNamedSlideShow(int iFace, boolean bRelease) throws ComJniException
	{
		return iFace == 0 ? null : new NamedSlideShowJCW(iFace, true, bRelease);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected NamedSlideShowJCW(int iFace, boolean bAddRef) throws ComJniException
	{
		super(iFace, bAddRef);
	}

	/*
		ctor for existing C++ object
	*/
	protected NamedSlideShowJCW(int iFace) throws ComJniException
	{
		super(iFace, NamedSlideShow.IID);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected NamedSlideShowJCW(int iFace, Guid iid_) throws ComJniException
	{
		super(iFace, iid_);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected NamedSlideShowJCW(IUnknown unk) throws ComJniException
	{
		super(unk, NamedSlideShow.IID);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected NamedSlideShowJCW(IUnknown unk, Guid iid_) throws ComJniException
	{
		super(unk, iid_);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected NamedSlideShowJCW(int iFace, boolean bDoQueryInterface, boolean bRelease) throws ComJniException
	{
		super(iFace, NamedSlideShow.IID, bRelease);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected NamedSlideShowJCW(int iFace, Guid iid_, boolean bRelease) throws ComJniException
	{
		super(iFace, iid_, bRelease);
	}


	// NamedSlideShow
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

		vtblCall(28, _v, NamedSlideShow.IID);
		rv =
		Application.getApplicationFromComPtr(
			_v[ 0 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShow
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

		vtblCall(32, _v, NamedSlideShow.IID);
		// Wrapped as a plain IDispatch; false for bAddRef lets the wrapper take over the reference
		// detached from the Variant.
		rv =
		IDispatchJCW.getIDispatchFromComPtr(
			_v[ 0 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShow
	// string property Name
	public String getName() throws ComJniException
	{
		String rv = null;
		// Name has only a getter here; its slot carries the same short type code as other string
		// accessors, and getString reads it before the release loop.
		Variant _v[] =
		{
			new
			Variant(
				rv,
				(short) 8,
				true
			),
		};

		vtblCall(36, _v, NamedSlideShow.IID);
		rv =
		_v[ 0 ].getString();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShow
	// Function Delete
	public void delete() throws ComJniException
	{
		// The argument array is empty because the call takes no input and returns nothing, so the
		// release loop below does no work.
		Variant _v[] =
		{
		};

		vtblCall(40, _v, NamedSlideShow.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// NamedSlideShow
	// Variant property SlideIDs
	public Variant getSlideIDs() throws ComJniException
	{
		// rv starts as an empty Variant only to build the output slot; the value actually returned
		// is the Variant read out with getVariant.
		Variant rv = new Variant();
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(44, _v, NamedSlideShow.IID);
		rv =
		_v[ 0 ].getVariant();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// NamedSlideShow
	// int property Count
	public int getCount() throws ComJniException
	{
		// As with strings, the int slot passes an explicit short type code, and getInt reads the
		// count before release.
		int rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				(short) 3,
				true
			),
		};

		vtblCall(48, _v, NamedSlideShow.IID);
		rv =
		_v[ 0 ].getInt();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

}
