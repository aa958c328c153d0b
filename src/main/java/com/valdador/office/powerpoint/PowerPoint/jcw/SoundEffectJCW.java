/*
 * Exposes a COM sound-effect object to Java by forwarding each getter, setter and action to
 * vtblCall at a fixed offset under SoundEffect.IID. The factories return null for a zero pointer
 * or a null IUnknown and otherwise delegate to IDispatchJCW constructors. Each member builds a
 * Variant array and makes the call. It then copies any out-value into a Java value and releases
 * every Variant.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.SoundEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SoundEffectJCW extends IDispatchJCW implements SoundEffect, IDispatch
{
	public static SoundEffect getSoundEffectFromComPtr( int comPtr, boolean bAddRef ) throws ComJniException
	{
	    return comPtr != 0 ? new SoundEffectJCW( comPtr, bAddRef ) : null;
	}

	public static SoundEffect getSoundEffectFromComPtr( int comPtr ) throws ComJniException
	{
	    return comPtr != 0 ? new SoundEffectJCW( comPtr ) : null;
	}

  public static SoundEffect getSoundEffectFromUnknown( IUnknown unk ) throws ComJniException
  {
      return unk != null ? new SoundEffectJCW( unk ) : null;
  }

  public static SoundEffect convertComPtrToSoundEffect( int comPtr, boolean releaseComPtr ) throws ComJniException
  {
    return (comPtr != 0 ? new SoundEffectJCW( comPtr, true, releaseComPtr ) : null );
  }

  protected SoundEffectJCW( int pUnk, boolean bAddRef ) throws ComJniException
	{
	  super( pUnk, bAddRef );
	}

   protected SoundEffectJCW( int pUnk ) throws ComJniException
  {
    super( pUnk, SoundEffect.IID );
  }

  protected SoundEffectJCW( int pUnk, Guid iid ) throws ComJniException
  {
    super( pUnk, iid );
  }

  protected SoundEffectJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, SoundEffect.IID );
  }

  protected SoundEffectJCW( IUnknown unk, Guid iid ) throws ComJniException
  {
    super( unk, iid );
  }

  protected SoundEffectJCW( int pUnk, boolean useQueryInterface, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, SoundEffect.IID, releaseComPtr );
  }

  protected SoundEffectJCW( int pUnk, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, iid, releaseComPtr );
  }

	/**
	 * Offsets are read relative to SoundEffect.IID, so the same number means a different member in
	 * each wrapper: getApplication is 28 here but 40 in SlidesJCW.
	 */
	public Application getApplication() throws ComJniException
	{
		Application rv = null;

		Variant []args =
		{
			new Variant( (IDispatch)rv, true )
		};

		vtblCall( 28, args, SoundEffect.IID );
		rv = Application.getApplicationFromComPtr( args[0].detachUnknownPtr(), false );

		for ( int i = 0; i < args.length; i++ )
		  args[i].release();

		return rv;
	}

	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;

		Variant []args =
		{
			new Variant( rv, true )
		};

		vtblCall( 32, args, SoundEffect.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( args[0].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * The name comes back in the only slot and is copied out with getString before that slot is
	 * released.
	 */
	public String getName() throws ComJniException
	{
		String rv = null;

		Variant []args =
		{
			new Variant( rv, (short)8, true )
		};

		vtblCall( 36, args, SoundEffect.IID );
		rv = args[0].getString();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * The new value is the single Variant flagged false, and nothing is read back. Offset 40 is
	 * the one after getName's 36.
	 */
	public void setName( String Name ) throws ComJniException
	{
		Variant []args =
		{
			new Variant( Name, (short)8, false )
		};

		vtblCall( 40, args, SoundEffect.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * Reads with toInt, and setType sends the same type code 3 to offset 48.
	 */
	public int getType() throws ComJniException
	{
		int rv = 0;

		Variant []args =
		{
			new Variant( rv, (short)3, true )
		};

		vtblCall( 44, args, SoundEffect.IID );
		rv = args[0].toInt();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	public void setType( int Type ) throws ComJniException
	{
		Variant []args =
		{
			new Variant( Type, (short)3, false )
		};

		vtblCall( 48, args, SoundEffect.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * FileName is the only input, and nothing is returned.
	 */
	public void importFromFile( String FileName ) throws ComJniException
	{
		Variant []args =
		{
			new Variant( FileName, (short)8, false )
		};

		vtblCall( 52, args, SoundEffect.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * An empty array still goes through vtblCall, and the release loop then has nothing to free.
	 */
	public void play() throws ComJniException
	{
		Variant []args =
		{
		};

		vtblCall( 56, args, SoundEffect.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}
}
