package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Design;
import com.valdador.office.powerpoint.PowerPoint.Designs;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

// ================================
// DesignsJCW
// A minimal JCW proxy class derived from CollectionJCW.
// DesignsJCW can be instantiated with either a COM pointer or
//  an IUnknown (a Client JCW with an embedded COM pointer).
//
// ================================
public class DesignsJCW extends CollectionJCW implements Designs
// ================================
{
    //--------------------------------------
    // Static methods that instantiate a DesignsJCW.
    //--------------------------------------
	public static Designs getDesignsFromComPtr( int pUnk, boolean bAddRef ) throws ComJniException { return ( pUnk == 0 ) ? null : new DesignsJCW( pUnk, bAddRef ); }

	/**
	 * Same null guard as the other factories: a zero pointer yields null instead of a wrapper.
	 */
	public static Designs getDesignsFromComPtr( int pUnk ) throws ComJniException { return ( pUnk == 0 ) ? null : new DesignsJCW( pUnk ); }

	public static Designs getDesignsFromUnknown( IUnknown unk ) throws ComJniException { return ( unk == null ) ? null : new DesignsJCW( unk ); }

	/**
	 * true fills the ignored useQI slot. Only releasePtr and Designs.IID reach CollectionJCW.
	 */
	public static Designs convertComPtrToDesigns( int pUnk, boolean releasePtr ) throws ComJniException { return ( pUnk == 0 ) ? null : new DesignsJCW( pUnk, true, releasePtr ); }

    //--------------------------------------
    // Protected constructors
    //  Designs clients must use the static factory methods .
    //    to obtain a Designs instance.
    //--------------------------------------
    protected DesignsJCW( int pUnk, boolean bAddRef ) throws ComJniException { super( pUnk, bAddRef ); }

	protected DesignsJCW( int pUnk ) throws ComJniException { super( pUnk, Designs.IID ); }

	protected DesignsJCW( int pUnk, Guid iid ) throws ComJniException { super( pUnk, iid ); }

	protected DesignsJCW( IUnknown unk ) throws ComJniException { super( unk, Designs.IID ); }

	protected DesignsJCW( IUnknown unk, Guid iid ) throws ComJniException { super( unk, iid ); }

	/**
	 * useQI is unused. The constructor behaves the same for either value.
	 */
	protected DesignsJCW( int pUnk, boolean useQI, boolean releasePtr ) throws ComJniException { super( pUnk, Designs.IID, releasePtr ); }

	protected DesignsJCW( int pUnk, Guid iid, boolean releasePtr ) throws ComJniException { super( pUnk, iid, releasePtr ); }

	//--------------------------------------
	// Implements PowerPoint::Designs properties and methods
	//--------------------------------------
    // Property: PowerPoint::Application* getApplication ()
	public Application getApplication() throws ComJniException
	{
		Application rv = null;
		Variant[] _v = new Variant[] { new Variant( (IDispatch) rv, true ) };
		// Offsets start at 40 here, not 28 as in DesignJCW. 40 / 4 = slot 10, so three more slots
		// sit before this member in the Designs layout, coming from its collection base.
		vtblCall( 40, _v, Designs.IID );
		rv = Application.getApplicationFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: IDispatch* getParent ()
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		vtblCall( 44, _v, Designs.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Method: PowerPoint::Design* item ( VARIANT index )
	public Design item( Variant Index ) throws ComJniException
	{
		Design rv = null;
		// createVTblVArg wraps the caller's Variant as the in-argument so it can be passed by
		// value. The result is read from the second slot, _v[1].
		Variant[] _v = new Variant[] { createVTblVArg(Index), new Variant( rv, true ) };
		vtblCall( 48, _v, Designs.IID );
		rv = DesignJCW.getDesignFromComPtr( _v[1].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Method: PowerPoint::Design* add ( BSTR designName, [ int Index = -1 ] )
	public Design add( String designName, int Index ) throws ComJniException
	{
		Design rv = null;
		// Argument order must match the COM signature: name (BSTR), index (VT_INT), then the out
		// pointer. That is why the result is detached from _v[2].
		Variant[] _v = new Variant[] { new Variant( designName, (short) 8, false ), new Variant( Index, (short) 22, false ), new Variant( rv, true ) };
		vtblCall( 52, _v, Designs.IID );
		// false again means the reference that came back through the out slot is adopted without
		// an extra AddRef.
		rv = DesignJCW.getDesignFromComPtr( _v[2].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

	// ====    Method overload (of add) when optional arg absent from method call
	public Design add( String designName ) throws ComJniException
	{
		// -1 is the default index declared in the COM signature, so this overload matches calling
		// the method with the optional argument omitted.
		return add( designName, -1 );
	}
	

    // Method: PowerPoint::Design* load ( BSTR templateName, [ int Index = -1 ] )
	public Design load( String TemplateName, int Index ) throws ComJniException
	{
		Design rv = null;
		Variant[] _v = new Variant[] { new Variant( TemplateName, (short) 8, false ), new Variant( Index, (short) 22, false ), new Variant( rv, true ) };
		vtblCall( 56, _v, Designs.IID );
		rv = DesignJCW.getDesignFromComPtr( _v[2].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

	// ====    Method overload (of load) when optional arg absent from method call
	public Design load( String TemplateName ) throws ComJniException
	{
		// Uses the same -1 default as add.
		return load( TemplateName, -1 );
	}
	

    // Method: PowerPoint::Design* clone ( PowerPoint::Design* original, [ int Index = -1 ] )
	public Design clone_( Design pOriginal, int Index ) throws ComJniException
	{
		Design rv = null;
		// The original Design is passed as an in-argument (false). Its own reference is not
		// consumed by the call.
		Variant[] _v = new Variant[] { new Variant( pOriginal, false ), new Variant( Index, (short) 22, false ), new Variant( rv, true ) };
		vtblCall( 60, _v, Designs.IID );
		rv = DesignJCW.getDesignFromComPtr( _v[2].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

	// ====    Method overload (of clone_) when optional arg absent from method call
	public Design clone_( Design pOriginal ) throws ComJniException
	{
		// The trailing underscore in clone_ avoids clashing with Object.clone. The -1 default
		// matches add and load.
		return clone_( pOriginal, -1 );
	}
	

}
