/*
 * Wraps a COM slide-collection pointer as a Java Slides object, and each member calls into it
 * through vtblCall at a fixed offset under Slides.IID. The static factories return null for a zero
 * pointer or a null IUnknown; otherwise they choose one of the protected constructors, and those
 * only forward to CollectionJCW. Every member follows the same sequence. It builds a Variant array
 * with the inputs first and the out-slot last, calls vtblCall, reads or detaches the result, and
 * then releases every Variant in the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Slide;
import com.valdador.office.powerpoint.PowerPoint.SlideRange;
import com.valdador.office.powerpoint.PowerPoint.Slides;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SlidesJCW extends CollectionJCW implements Slides
{
	/**
	 * bAddRef is forwarded unchanged to CollectionJCW, and a zero comPtr returns null without
	 * constructing a wrapper.
	 */
	public static Slides getSlidesFromComPtr( int comPtr, boolean bAddRef ) throws ComJniException
	{
	    return comPtr != 0 ? new SlidesJCW( comPtr, bAddRef ) : null;
	}

	public static Slides getSlidesFromComPtr( int comPtr ) throws ComJniException
	{
	    return comPtr != 0 ? new SlidesJCW( comPtr ) : null;
	}

    public static Slides getSlidesFromUnknown( IUnknown unk ) throws ComJniException
    {
      return unk != null ? new SlidesJCW( unk ) : null;
    }

    /**
     * Goes through the three-argument constructor, so the wrapper is bound to Slides.IID and
     * releaseComPtr is passed on to the base class.
     */
    public static Slides convertComPtrToSlides( int comPtr, boolean releaseComPtr ) throws ComJniException
    {
      return (comPtr != 0 ? new SlidesJCW( comPtr, true, releaseComPtr ) : null );
    }

   protected SlidesJCW( int pUnk, boolean bAddRef ) throws ComJniException
	{
	  super( pUnk, bAddRef );
	}

   protected SlidesJCW( int pUnk ) throws ComJniException
  {
    super( pUnk, Slides.IID );
  }

  protected SlidesJCW( int pUnk, Guid iid ) throws ComJniException
  {
    super( pUnk, iid );
  }

  protected SlidesJCW( IUnknown unk ) throws ComJniException
  {
    super( unk, Slides.IID );
  }

  protected SlidesJCW( IUnknown unk, Guid iid ) throws ComJniException
  {
    super( unk, iid );
  }

  protected SlidesJCW( int pUnk, boolean useQueryInterface, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, Slides.IID, releaseComPtr );
  }

  protected SlidesJCW( int pUnk, Guid iid, boolean releaseComPtr ) throws ComJniException
  {
    super( pUnk, iid, releaseComPtr );
  }

	public Application getApplication() throws ComJniException
	{
		Application rv = null;

		// The out-slot starts from a null reference. Its true flag is what sets it apart from the
		// input Variants, which all pass false.
		Variant []args =
		{
			new Variant( (IDispatch)rv, true ),
		};

		vtblCall( 40, args, Slides.IID );
		// The pointer is detached from the Variant before the release loop runs, so releasing args
		// does not drop what the new wrapper holds. The false matches the bAddRef parameter of the
		// factories in these classes.
		rv = Application.getApplicationFromComPtr( args[0].detachUnknownPtr(), false );

		// Every slot is released, inputs included, once the result has been taken out.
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

		vtblCall( 44, args, Slides.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( args[0].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

	/**
	 * Index is wrapped by createVTblVArg rather than passed as it is. The slide comes back in
	 * args[1], the slot after the single input.
	 */
	public Slide item( Variant Index ) throws ComJniException
	{
		Slide rv = null;

		Variant []args =
		{
			createVTblVArg( Index ),
			new Variant( (IDispatch)rv, true )
		};

		vtblCall( 48, args, Slides.IID );
	    rv = Slide.getSlideFromComPtr( args[1].detachUnknownPtr(), false );

	    for ( int i = 0; i < args.length; i++ )
	      args[i].release();

     return rv;
	}

	/**
	 * SlideID is passed by value with type code 3, the same code add uses for Layout, and the
	 * matching slide is read from args[1].
	 */
	public Slide findBySlideID( int SlideID ) throws ComJniException
	{
		Slide rv = null;

		Variant []args =
		{
			new Variant( SlideID, (short)3, false ),
			new Variant( (IDispatch)rv, true )
		};

		vtblCall( 52, args, Slides.IID );
	    rv = Slide.getSlideFromComPtr( args[1].detachUnknownPtr(), false );

      for ( int i = 0; i < args.length; i++ )
        args[i].release();

	    return rv;
	}

	/**
	 * Index and Layout go in that order ahead of the out-slot, so the new slide is read from
	 * args[2]. Index uses type code 22, like every int Index argument in this file.
	 */
	public Slide add( int Index, int Layout ) throws ComJniException
	{
		Slide rv = null;
		Variant []args =
		{
			new Variant(  Index, (short)22, false ),
			new Variant(  Layout, (short)3, false ),
			new Variant( (IDispatch)rv, true )
		};

		vtblCall( 56, args, Slides.IID );
    rv = Slide.getSlideFromComPtr( args[2].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

  /**
   * Supplies 1 for SlideStart, so insertFromFile(name, 3) ends up as insertFromFile(name, 3, 1,
   * -1).
   */
  public int insertFromFile( String FileName, int Index ) throws ComJniException
  {
    return insertFromFile( FileName, Index, 1 );
  }

  /**
   * Supplies -1 for SlideEnd.
   */
  public int insertFromFile( String FileName, int Index, int SlideStart ) throws ComJniException
  {
    return insertFromFile( FileName, Index, SlideStart, -1 );
  }

	public int insertFromFile( String FileName, int Index, int SlideStart, int SlideEnd ) throws ComJniException
	{
		int rv = 0;

		// The inputs are FileName, Index, SlideStart and SlideEnd in that order. The int result
		// sits in the fifth slot and is read with getInt.
		Variant []args =
		{
				new Variant(  FileName, (short)8, false ),
				new Variant(  Index, (short)22, false ),
				new Variant(  SlideStart, (short)22, false ),
				new Variant(  SlideEnd, (short)22, false ),
				new Variant(  rv, (short)22, true )
		};
		vtblCall( 60, args, Slides.IID );
	    rv = args[4].getInt();

      for ( int i = 0; i < args.length; i++ )
        args[i].release();

		return rv;
	}

  /**
   * Puts a no-parameter Variant in the Index slot and uses offset 64, the same as range(Variant),
   * so the same member is called without an index value.
   */
  public SlideRange range() throws ComJniException
  {
    Variant v = Variant.createNoParam();
    SlideRange rv = null;

    Variant []args =
    {
        createVTblVArg( v ),
        new Variant( rv, true )
    };

    vtblCall( 64, args, Slides.IID );
    rv = SlideRangeJCW.getSlideRangeFromComPtr( args[1].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

    return rv;
  }

	public SlideRange range( Variant Index ) throws ComJniException
	{
		SlideRange rv = null;

		Variant []args =
		{
				createVTblVArg( Index ),
				new Variant( rv, true )
		};

		vtblCall( 64, args, Slides.IID );
		rv = SlideRangeJCW.getSlideRangeFromComPtr( args[1].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

		return rv;
	}

  /**
   * Makes the same call as paste(int) at offset 68, with -1 supplied as the index.
   */
  public SlideRange paste() throws ComJniException
  {
    SlideRange rv = null;

    Variant []args =
    {
        new Variant(  -1, (short)22, false ), // index
        new Variant( rv, true )
    };

    vtblCall( 68, args, Slides.IID );
    rv = SlideRangeJCW.getSlideRangeFromComPtr( args[1].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

    return rv;
  }

	public SlideRange paste( int Index ) throws ComJniException
	{
		SlideRange rv = null;

		Variant []args =
		{
			new Variant(  Index, (short)22, false ),
			new Variant( rv, true )
		};

		vtblCall( 68, args, Slides.IID );
    rv = SlideRangeJCW.getSlideRangeFromComPtr( args[1].detachUnknownPtr(), false );

    for ( int i = 0; i < args.length; i++ )
      args[i].release();

    return rv;
	}
}
