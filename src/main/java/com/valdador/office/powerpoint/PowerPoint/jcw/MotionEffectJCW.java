/*
 * Wraps a COM interface pointer as a Java MotionEffect and turns each property get or set into one
 * vtblCall against MotionEffect.IID. Every accessor takes the same path: pack its arguments into a
 * Variant array, make the call, read any result out of that array, then release every Variant.
 * Static factories build wrappers from a raw pointer or an IUnknown, and they return null for a
 * zero pointer or a null input, so callers must check for null. Object results come back as new
 * wrappers built from the pointer detached from the result slot.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.MotionEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class MotionEffectJCW	extends	IDispatchJCW
								implements	MotionEffect,
											IDispatch
{
	/**
	 * Returns null for a zero pointer; otherwise bAddRef goes to the base constructor unchanged,
	 * so the caller decides whether the wrapper adds a reference of its own.
	 */
	public static MotionEffect getMotionEffectFromComPtr(int iFace, boolean bAddRef) throws ComJniException
	{
		return iFace == 0 ? null : new MotionEffectJCW(iFace, bAddRef);	
	}

	public static MotionEffect getMotionEffectFromComPtr(int iFace) throws ComJniException
	{
		return iFace == 0 ? null : new MotionEffectJCW(iFace);	
	}

	public static MotionEffect getMotionEffectFromUnknown(IUnknown unk) throws ComJniException
	{
		if ( unk == null )
			return null;
		
		return (MotionEffect)new MotionEffectJCW(unk);	
	}

	/**
	 * Unlike the other factories, passes true for the middle constructor flag and forwards
	 * bRelease, which reaches the base constructor that takes the MotionEffect IID and the release
	 * flag.
	 */
	public static MotionEffect convertComPtrToMotionEffect(int iFace, boolean bRelease) throws ComJniException
	{
		return iFace == 0 ? null : new MotionEffectJCW(iFace, true, bRelease);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MotionEffectJCW(int iFace, boolean bAddRef) throws ComJniException
	{
		super(iFace, bAddRef);
	}

	/*
		ctor for existing C++ object
	*/
	protected MotionEffectJCW(int iFace) throws ComJniException
	{
		super(iFace, MotionEffect.IID);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MotionEffectJCW(int iFace, Guid iid_) throws ComJniException
	{
		super(iFace, iid_);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MotionEffectJCW(IUnknown unk) throws ComJniException
	{
		super(unk, MotionEffect.IID);
	}

	/*
		ctor for existing C++ object with AddRef
	*/
	protected MotionEffectJCW(IUnknown unk, Guid iid_) throws ComJniException
	{
		super(unk, iid_);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MotionEffectJCW(int iFace, boolean bDoQueryInterface, boolean bRelease) throws ComJniException
	{
		super(iFace, MotionEffect.IID, bRelease);
	}

	/*
		ctor inheritance for existing C++ object
	*/
	protected MotionEffectJCW(int iFace, Guid iid_, boolean bRelease) throws ComJniException
	{
		super(iFace, iid_, bRelease);
	}


	// MotionEffect
	// IDispatch property _Application
	public Application getApplication() throws ComJniException
	{
		// The null rv only selects the IDispatch Variant constructor; the true flag marks this
		// slot as the one read back after the call, while setters pass false for their input.
		Application rv = null;
		Variant _v[] =
		{
			new
			Variant(
				(IDispatch)rv,
				true
			),
		};

		// Only this fixed number tells this call apart from the other accessors here, since all of
		// them pass the same IID.
		vtblCall(28, _v, MotionEffect.IID);
		// The pointer is detached before the release loop, so releasing the Variant leaves it
		// alone, and false for bAddRef lets the new Application wrapper take over that reference
		// instead of adding one.
		rv =
		Application.getApplicationFromComPtr(
			_v[ 0 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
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

		vtblCall(32, _v, MotionEffect.IID);
		// Uses the same detach-then-wrap order as getApplication, but wraps the result as a plain
		// IDispatch.
		rv =
		IDispatchJCW.getIDispatchFromComPtr(
			_v[ 0 ].detachUnknownPtr(),
			false);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property ByX
	public float getByX() throws ComJniException
	{
		float rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(36, _v, MotionEffect.IID);
		// The float must be read before the loop below releases the Variant that holds it.
		rv =
		_v[ 0 ].getFloat();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property ByX
	public void setByX( float ByX ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				ByX,
				false
			),
		};

		// Differs from getByX only in the number passed here and in the false flag that marks ByX
		// as an input; nothing is read back.
		vtblCall(40, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MotionEffect
	// Float property ByY
	public float getByY() throws ComJniException
	{
		float rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(44, _v, MotionEffect.IID);
		rv =
		_v[ 0 ].getFloat();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property ByY
	public void setByY( float ByY ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				ByY,
				false
			),
		};

		vtblCall(48, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MotionEffect
	// Float property FromX
	public float getFromX() throws ComJniException
	{
		float rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(52, _v, MotionEffect.IID);
		rv =
		_v[ 0 ].getFloat();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property FromX
	public void setFromX( float FromX ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				FromX,
				false
			),
		};

		vtblCall(56, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MotionEffect
	// Float property FromY
	public float getFromY() throws ComJniException
	{
		float rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(60, _v, MotionEffect.IID);
		rv =
		_v[ 0 ].getFloat();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property FromY
	public void setFromY( float FromY ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				FromY,
				false
			),
		};

		vtblCall(64, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MotionEffect
	// Float property ToX
	public float getToX() throws ComJniException
	{
		float rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(68, _v, MotionEffect.IID);
		rv =
		_v[ 0 ].getFloat();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property ToX
	public void setToX( float ToX ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				ToX,
				false
			),
		};

		vtblCall(72, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MotionEffect
	// Float property ToY
	public float getToY() throws ComJniException
	{
		float rv = 0;
		Variant _v[] =
		{
			new
			Variant(
				rv,
				true
			),
		};

		vtblCall(76, _v, MotionEffect.IID);
		rv =
		_v[ 0 ].getFloat();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// Float property ToY
	public void setToY( float ToY ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				ToY,
				false
			),
		};

		vtblCall(80, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

	// MotionEffect
	// string property Path
	public String getPath() throws ComJniException
	{
		String rv = null;
		// Unlike the float accessors, string slots pass an explicit short type code with the
		// value, and setPath passes the same code.
		Variant _v[] =
		{
			new
			Variant(
				rv,
				(short) 8,
				true
			),
		};

		vtblCall(84, _v, MotionEffect.IID);
		rv =
		_v[ 0 ].getString();

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
		return rv;
	}

	// MotionEffect
	// string property Path
	public void setPath( String Path ) throws ComJniException
	{
		Variant _v[] =
		{
			new
			Variant(
				Path,
				(short) 8,
				false
			),
		};

		// Path goes in as an input string Variant, and the loop releases that Variant once the
		// call returns.
		vtblCall(88, _v, MotionEffect.IID);

		for ( int i = 0 ; i < _v.length ; i++ )
			_v[i].release();
	}

}
