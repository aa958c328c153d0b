/*
 * Wraps a COM design object behind the Design interface by calling its virtual table directly.
 * Instances come only from the static factories, which return null for a zero pointer or a null
 * IUnknown and otherwise pass the pointer to an IDispatchJCW constructor. Each property and method
 * runs the same sequence: fill a Variant array with arguments and a result slot, call vtblCall at
 * a fixed offset against Design.IID, read or wrap the result, then release each Variant. Object
 * results come back as wrappers built by the Application, _MasterJCW or IDispatchJCW factories.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Design;
import com.valdador.office.powerpoint.PowerPoint._Master;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

// ================================
// DesignJCW
// A minimal JCW proxy class derived from IDispatchJCW.
// DesignJCW can be instantiated with either a COM pointer or
//  an IUnknown (a Client JCW with an embedded COM pointer).
//
// ================================
public class DesignJCW extends IDispatchJCW implements Design, IDispatch
// ================================
{
    //--------------------------------------
    // Static methods that instantiate a DesignJCW.
    //--------------------------------------
	public static Design getDesignFromComPtr( int pUnk, boolean bAddRef ) throws ComJniException { return ( pUnk == 0 ) ? null : new DesignJCW( pUnk, bAddRef ); }

	/**
	 * This overload uses the constructor that passes Design.IID, while the two-argument overload
	 * above forwards bAddRef instead; a zero pointer yields null and no object is made.
	 */
	public static Design getDesignFromComPtr( int pUnk ) throws ComJniException { return ( pUnk == 0 ) ? null : new DesignJCW( pUnk ); }

	/**
	 * A null IUnknown gives null; any other is wrapped with Design.IID.
	 */
	public static Design getDesignFromUnknown( IUnknown unk ) throws ComJniException { return ( unk == null ) ? null : new DesignJCW( unk ); }

	/**
	 * Builds the wrapper with Design.IID and forwards releasePtr to IDispatchJCW; a zero pointer
	 * gives null.
	 */
	public static Design convertComPtrToDesign( int pUnk, boolean releasePtr ) throws ComJniException { return ( pUnk == 0 ) ? null : new DesignJCW( pUnk, true, releasePtr ); }

    //--------------------------------------
    // Protected constructors
    //  Design clients must use the static factory methods .
    //    to obtain a Design instance.
    //--------------------------------------
    protected DesignJCW( int pUnk, boolean bAddRef ) throws ComJniException { super( pUnk, bAddRef ); }

	protected DesignJCW( int pUnk ) throws ComJniException { super( pUnk, Design.IID ); }

	protected DesignJCW( int pUnk, Guid iid ) throws ComJniException { super( pUnk, iid ); }

	protected DesignJCW( IUnknown unk ) throws ComJniException { super( unk, Design.IID ); }

	protected DesignJCW( IUnknown unk, Guid iid ) throws ComJniException { super( unk, iid ); }

	/**
	 * The interface id here is always Design.IID; useQI only selects this signature over the (int,
	 * boolean) constructor.
	 */
	protected DesignJCW( int pUnk, boolean useQI, boolean releasePtr ) throws ComJniException { super( pUnk, Design.IID, releasePtr ); }

	protected DesignJCW( int pUnk, Guid iid, boolean releasePtr ) throws ComJniException { super( pUnk, iid, releasePtr ); }

	//--------------------------------------
	// Implements PowerPoint::Design properties and methods
	//--------------------------------------
    // Property: PowerPoint::Application* getApplication ()
	public Application getApplication() throws ComJniException
	{
		Application rv = null;
		// The true flag marks the Variant whose value is read back after vtblCall; setters pass
		// false for their input values and add no result slot.
		Variant[] _v = new Variant[] { new Variant( (IDispatch) rv, true ) };
		// Offsets in this class begin at 28 and rise by 4 for each later member, reaching 76 for
		// delete.
		vtblCall( 28, _v, Design.IID );
		// The pointer is detached from the Variant before the release loop below, and false is
		// passed so the Application wrapper adds no reference of its own.
		rv = Application.getApplicationFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: IDispatch* getParent ()
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		vtblCall( 32, _v, Design.IID );
		// The parent comes back as a generic IDispatch wrapper rather than a typed one.
		rv = IDispatchJCW.getIDispatchFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: PowerPoint::_Master* getSlideMaster ()
	public _Master getSlideMaster() throws ComJniException
	{
		_Master rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		vtblCall( 36, _v, Design.IID );
		// Slide master and title master (offset 40) use the same _MasterJCW factory and differ
		// only in the offset called.
		rv = _MasterJCW.get_MasterFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: PowerPoint::_Master* getTitleMaster ()
	public _Master getTitleMaster() throws ComJniException
	{
		_Master rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		vtblCall( 40, _v, Design.IID );
		rv = _MasterJCW.get_MasterFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: MsoTriState getHasTitleMaster ()
	public int getHasTitleMaster() throws ComJniException
	{
		int rv = 0;
		// The tri-state result is read with toInt, while getIndex reads its slot with getInt.
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 44, _v, Design.IID );
		rv = _v[0].toInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Method: PowerPoint::_Master* addTitleMaster ()
	public _Master addTitleMaster() throws ComJniException
	{
		_Master rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		// Same call shape as getTitleMaster, at offset 48, returning whatever master pointer the
		// call writes into the result slot.
		vtblCall( 48, _v, Design.IID );
		rv = _MasterJCW.get_MasterFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: int getIndex ()
	public int getIndex() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 22, true ) };
		vtblCall( 52, _v, Design.IID );
		rv = _v[0].getInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: BSTR getName ()
	public String getName() throws ComJniException
	{
		String rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 8, true ) };
		vtblCall( 56, _v, Design.IID );
		// The string is read out before the release loop, so the returned Java String does not
		// depend on the freed Variant.
		rv = _v[0].getString();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: void setName ( BSTR name )
	public void setName( String Name ) throws ComJniException
	{
		Variant[] _v = new Variant[] { new Variant( Name, (short) 8, false ) };
		vtblCall( 60, _v, Design.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Property: MsoTriState getPreserved ()
	public int getPreserved() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 64, _v, Design.IID );
		rv = _v[0].toInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: void setPreserved ( MsoTriState preserved )
	public void setPreserved( int Preserved ) throws ComJniException
	{
		// Preserved is passed as a plain int with no range check here, so callers supply the
		// tri-state value directly.
		Variant[] _v = new Variant[] { new Variant( Preserved, (short) 3, false ) };
		vtblCall( 68, _v, Design.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Method: void moveTo ( int toPos )
	public void moveTo( int toPos ) throws ComJniException
	{
		// toPos is not checked here; any range rule is left to the called object.
		Variant[] _v = new Variant[] { new Variant( toPos, (short) 22, false ) };
		vtblCall( 72, _v, Design.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Method: void delete ()
	public void delete() throws ComJniException
	{
		// With no arguments the array is empty, so the release loop below runs zero times.
		Variant[] _v = new Variant[] { } ;
		vtblCall( 76, _v, Design.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

}
