/*
 * Wraps a COM tab-stop object, mapping each getter, setter and clear to vtblCall at a fixed offset
 * under TabStop.IID. The factories return null for a zero pointer or a null IUnknown and otherwise
 * delegate to IDispatchJCW constructors. Each accessor builds a Variant array and makes the call.
 * It then reads any out-value and releases every Variant, so nothing is held between calls.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.TabStop;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TabStopJCW extends IDispatchJCW implements TabStop, IDispatch
{
    public static TabStop getTabStopFromComPtr( int comPtr, boolean bAddRef ) throws ComJniException
    {
        return comPtr != 0 ? new TabStopJCW( comPtr, bAddRef ) : null;
    }

    public static TabStop getTabStopFromComPtr( int comPtr ) throws ComJniException
    {
        return comPtr != 0 ? new TabStopJCW( comPtr ) : null;
    }

  public static TabStop getTabStopFromUnknown( IUnknown unk ) throws ComJniException
  {
      return unk != null ? new TabStopJCW( unk ) : null;
  }

  public static TabStop convertComPtrToTabStop( int comPtr, boolean releaseComPtr ) throws ComJniException
  {
    return (comPtr != 0 ? new TabStopJCW( comPtr, true, releaseComPtr ) : null );
  }

  protected TabStopJCW( int pUnk, boolean bAddRef ) throws ComJniException
	{
	  super( pUnk, bAddRef );
	}

   protected TabStopJCW( int pUnk ) throws ComJniException
  {
    super( pUnk, TabStop.IID );
  }

  protected TabStopJCW( int pUnk, Guid iid ) throws ComJniException
  {
    super( pUnk, iid );
  }

  protected TabStopJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, TabStop.IID );
  }

  protected TabStopJCW( IUnknown unk, Guid iid ) throws ComJniException
  {
    super( unk, iid );
  }

  protected TabStopJCW( int pUnk, boolean useQueryInterface, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, TabStop.IID, releaseComPtr );
  }

  protected TabStopJCW( int pUnk, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, iid, releaseComPtr );
  }

	/**
	 * Offsets start at 28 under TabStop.IID. They are specific to this interface and do not match
	 * those in SlidesJCW.
	 */
	public Application getApplication() throws ComJniException
	{
		Application rv = null;

		Variant []args =
		{
			new Variant((IDispatch) rv, true )
		};

		vtblCall( 28, args, TabStop.IID );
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

		vtblCall( 32, args, TabStop.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( args[0].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * Reads the single out-slot, built with type code 3, through toInt.
	 */
	public int getType() throws ComJniException
	{
		int rv = 0;

		Variant []args =
		{
			new Variant( rv, (short)3, true )
		};

		vtblCall( 36, args, TabStop.IID );
		rv = args[0].toInt();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * Sends the new type with the same code 3 that getType reads, at offset 40.
	 */
	public void setType( int Type ) throws ComJniException
	{
		Variant []args =
		{
				new Variant( Type, (short)3, false )
		};

		vtblCall( 40, args, TabStop.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * Unlike the int and String slots, this out-slot passes no type code. Its kind therefore comes
	 * from the float overload of the Variant constructor, and getFloat reads it back.
	 */
	public float getPosition() throws ComJniException
	{
		float rv = 0.f;

		Variant []args =
		{
				new Variant( rv, true )
		};

		vtblCall( 44, args, TabStop.IID );
		rv = args[0].getFloat();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * Relies on the same float overload for the input, at offset 48.
	 */
	public void setPosition( float Position ) throws ComJniException
	{
		Variant []args =
		{
				new Variant( Position, false )
		};

		vtblCall( 48, args, TabStop.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * Takes no arguments, so the empty array goes to offset 52 and the release loop does nothing.
	 */
	public void clear() throws ComJniException
	{
		Variant []args =
		{
		};

		vtblCall( 52, args, TabStop.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}
}
