/*
 * Wraps a COM sound-format object, forwarding play, import, export and two getters to vtblCall at
 * fixed offsets under SoundFormat.IID. The factories return null for a zero pointer or a null
 * IUnknown and otherwise delegate to IDispatchJCW. Each method packs its inputs and any out-slot
 * into a Variant array, makes the call, copies the result out, and releases every Variant.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.SoundFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SoundFormatJCW extends IDispatchJCW implements SoundFormat, IDispatch
{
	public static SoundFormat getSoundFormatFromComPtr( int comPtr, boolean bAddRef ) throws ComJniException
	{
	    return comPtr != 0 ? new SoundFormatJCW( comPtr, bAddRef ) : null;
	}

	public static SoundFormat getSoundFormatFromComPtr( int comPtr ) throws ComJniException
	{
	    return comPtr != 0 ? new SoundFormatJCW( comPtr ) : null;
	}

  public static SoundFormat getSoundFormatFromUnknown( IUnknown unk ) throws ComJniException
  {
      return unk != null ? new SoundFormatJCW( unk ) : null;
  }

  public static SoundFormat convertComPtrToSoundFormat( int comPtr, boolean releaseComPtr ) throws ComJniException
  {
    return (comPtr != 0 ? new SoundFormatJCW( comPtr, true, releaseComPtr ) : null );
  }

  protected SoundFormatJCW( int pUnk, boolean bAddRef ) throws ComJniException
	{
	  super( pUnk, bAddRef );
	}

   protected SoundFormatJCW( int pUnk ) throws ComJniException
  {
    super( pUnk, SoundFormat.IID );
  }

  protected SoundFormatJCW( int pUnk, Guid iid ) throws ComJniException
  {
    super( pUnk, iid );
  }

  protected SoundFormatJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, SoundFormat.IID );
  }

  protected SoundFormatJCW( IUnknown unk, Guid iid ) throws ComJniException
  {
    super( unk, iid );
  }

  protected SoundFormatJCW( int pUnk, boolean useQueryInterface, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, SoundFormat.IID, releaseComPtr );
  }

  protected SoundFormatJCW( int pUnk, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, iid, releaseComPtr );
  }

	/**
	 * The array is empty, so vtblCall gets no arguments and the release loop does nothing.
	 */
	public void play() throws ComJniException
	{
		Variant []args =
		{
		};

		vtblCall( 28, args, SoundFormat.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * The trailing underscore is there because import is a Java keyword. FileName is passed as the
	 * single input to offset 32.
	 */
	public void import_( String FileName ) throws ComJniException
	{
		Variant []args =
		{
				new Variant( FileName, (short)8, false )
		};

		vtblCall( 32, args, SoundFormat.IID );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

	}

	/**
	 * FileName comes first and the int result follows in args[1], which is read with toInt before
	 * release.
	 */
	public int export( String FileName ) throws ComJniException
	{
		int rv = 0;

		Variant []args =
		{
			new Variant( FileName, (short)8, false ),
			new Variant( rv, (short)3, true )
		};

		vtblCall( 36, args, SoundFormat.IID );
		rv = args[1].toInt();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * Reads the single type-code-3 out-slot with toInt.
	 */
	public int getType() throws ComJniException
	{
		int rv = 0;

		Variant []args =
		{
			new Variant( rv, (short)3, true )
		};

		vtblCall( 40, args, SoundFormat.IID );
		rv = args[0].toInt();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * The path string is copied out with getString before the release loop frees the Variant.
	 */
	public String getSourceFullName() throws ComJniException
	{
		String rv = null;

		Variant []args =
		{
			new Variant( rv, (short)8, true )
		};

		vtblCall( 44, args, SoundFormat.IID );
		rv = args[0].getString();

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}
}
