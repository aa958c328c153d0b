/*
 * Wraps a COM pointer as a MouseDownHandler built on IUnknownJCW rather than IDispatchJCW, with
 * one method, onMouseDown, which forwards its argument through vtblCall against
 * MouseDownHandler.IID. Static factories return null for a zero pointer or a null IUnknown.
 * Otherwise they delegate to protected constructors, which differ in whether they take a pointer
 * or an IUnknown and in which IID they pass.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.MouseDownHandler;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class MouseDownHandlerJCW	extends	IUnknownJCW
								implements	MouseDownHandler,
											IUnknown
{
	public static MouseDownHandler getMouseDownHandlerFromComPtr(int iFace, boolean bAddRef) throws ComJniException
	{
		return iFace == 0 ? null : new MouseDownHandlerJCW(iFace, bAddRef);	
	}

	public static MouseDownHandler getMouseDownHandlerFromComPtr(int iFace) throws ComJniException
	{
		return iFace == 0 ? null : new MouseDownHandlerJCW(iFace);	
	}

	public static MouseDownHandler getMouseDownHandlerFromUnknown(IUnknown unk) throws ComJniException
	{
		if ( unk == null )
			return null;
		
		return (MouseDownHandler)new MouseDownHandlerJCW(unk);	
	}

	/**
	 * Passes true for the middle constructor flag and forwards bRelease, reaching the base
	 * constructor that takes MouseDownHandler.IID together with the release flag.
	 */
	public static MouseDownHandler convertComPtrToMouseDownHandler(int iFace, boolean bRelease) throws ComJniException
	{
		return iFace == 0 ? null : new MouseDownHandlerJCW(iFace, true, bRelease);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MouseDownHandlerJCW(int iFace, boolean bAddRef) throws ComJniException
	{
		super(iFace, bAddRef);
	}

	/*
		ctor for existing C++ object
	*/
	protected MouseDownHandlerJCW(int iFace) throws ComJniException
	{
		super(iFace, MouseDownHandler.IID);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MouseDownHandlerJCW(int iFace, Guid iid_) throws ComJniException
	{
		super(iFace, iid_);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MouseDownHandlerJCW(IUnknown unk) throws ComJniException
	{
		super(unk, MouseDownHandler.IID);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MouseDownHandlerJCW(IUnknown unk, Guid iid_) throws ComJniException
	{
		super(unk, iid_);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MouseDownHandlerJCW(int iFace, boolean bDoQueryInterface, boolean bRelease) throws ComJniException
	{
		super(iFace, MouseDownHandler.IID, bRelease);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MouseDownHandlerJCW(int iFace, Guid iid_, boolean bRelease) throws ComJniException
	{
		super(iFace, iid_, bRelease);
	}


	// MouseDownHandler
	// Function onMouseDown
	public void onMouseDown(
		IUnknown activeWin
		)
		throws	ComJniException
	{
		// activeWin becomes a single input Variant, marked by the false flag; there is no result
		// slot, so nothing is read after the call.
		Variant _v[] =
		{
			new
			Variant(
				activeWin,
				false
			),

		};

		vtblCall(12, _v, MouseDownHandler.IID);

		// Every Variant is released after the call even though nothing is returned, matching the
		// cleanup done by the other wrappers.
		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

}
