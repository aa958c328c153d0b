/*
 * Wraps a COM diagram object behind the Diagram interface, reaching each property and method
 * through a fixed virtual-table offset against Diagram.IID. The static factories return null for a
 * zero pointer or a null IUnknown and otherwise build the wrapper through the protected
 * constructors, all of which defer to IDispatchJCW. Each accessor fills a Variant array, calls
 * vtblCall, converts or wraps the result slot, then releases each Variant. getNodes hands its
 * result to DiagramNodesJCW, while getApplication and getParent return generic IDispatch wrappers.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Diagram;
import com.valdador.office.powerpoint.PowerPoint.DiagramNodes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

// ================================
// DiagramJCW
// A minimal JCW proxy class derived from IDispatchJCW.
// DiagramJCW can be instantiated with either a COM pointer or
//  an IUnknown (a Client JCW with an embedded COM pointer).
//
// ================================
public class DiagramJCW extends IDispatchJCW implements Diagram, IDispatch
// ================================
{
    //--------------------------------------
    // Static methods that instantiate a DiagramJCW.
    //--------------------------------------
	public static Diagram getDiagramFromComPtr( int pUnk, boolean bAddRef ) throws ComJniException { return ( pUnk == 0 ) ? null : new DiagramJCW( pUnk, bAddRef ); }

	/**
	 * A zero pointer returns null; any other is wrapped with Diagram.IID instead of taking the
	 * caller's bAddRef choice.
	 */
	public static Diagram getDiagramFromComPtr( int pUnk ) throws ComJniException { return ( pUnk == 0 ) ? null : new DiagramJCW( pUnk ); }

	public static Diagram getDiagramFromUnknown( IUnknown unk ) throws ComJniException { return ( unk == null ) ? null : new DiagramJCW( unk ); }

	/**
	 * Wraps with Diagram.IID and forwards releasePtr; the true passed here does not change which
	 * interface id is used.
	 */
	public static Diagram convertComPtrToDiagram( int pUnk, boolean releasePtr ) throws ComJniException { return ( pUnk == 0 ) ? null : new DiagramJCW( pUnk, true, releasePtr ); }

    //--------------------------------------
    // Protected constructors
    //  Diagram clients must use the static factory methods .
    //    to obtain a Diagram instance.
    //--------------------------------------
    protected DiagramJCW( int pUnk, boolean bAddRef ) throws ComJniException { super( pUnk, bAddRef ); }

	protected DiagramJCW( int pUnk ) throws ComJniException { super( pUnk, Diagram.IID ); }

	protected DiagramJCW( int pUnk, Guid iid ) throws ComJniException { super( pUnk, iid ); }

	protected DiagramJCW( IUnknown unk ) throws ComJniException { super( unk, Diagram.IID ); }

	protected DiagramJCW( IUnknown unk, Guid iid ) throws ComJniException { super( unk, iid ); }

	/**
	 * useQI only selects this overload over the (int, boolean) one; the interface id is always
	 * Diagram.IID.
	 */
	protected DiagramJCW( int pUnk, boolean useQI, boolean releasePtr ) throws ComJniException { super( pUnk, Diagram.IID, releasePtr ); }

	protected DiagramJCW( int pUnk, Guid iid, boolean releasePtr ) throws ComJniException { super( pUnk, iid, releasePtr ); }

	//--------------------------------------
	// Implements PowerPoint::Diagram properties and methods
	//--------------------------------------
    // Property: IDispatch* getApplication ()
	public IDispatch getApplication() throws ComJniException
	{
		IDispatch rv = null;
		// Offsets in this class start at 28 and rise by 4 per member, through 76 for fitText.
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		// Unlike DesignJCW, the application comes back through IDispatchJCW as an untyped
		// IDispatch, not as an Application.
		vtblCall( 28, _v, Diagram.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: long getCreator ()
	public int getCreator() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 32, _v, Diagram.IID );
		// getCreator reads its slot with getInt, whereas the enumeration-valued getters below use
		// toInt.
		rv = _v[0].getInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: IDispatch* getParent ()
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		vtblCall( 36, _v, Diagram.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: PowerPoint::DiagramNodes* getNodes ()
	public DiagramNodes getNodes() throws ComJniException
	{
		DiagramNodes rv = null;
		Variant[] _v = new Variant[] { new Variant( rv, true ) };
		vtblCall( 40, _v, Diagram.IID );
		// The nodes pointer is detached before the release loop, and the DiagramNodesJCW wrapper
		// is created with false for bAddRef, so it holds the reference the call returned.
		rv = DiagramNodesJCW.getDiagramNodesFromComPtr( _v[0].detachUnknownPtr(), false );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: MsoDiagramType getType ()
	public int getType() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 44, _v, Diagram.IID );
		// The diagram type is returned as a raw int; no mapping to named constants happens in this
		// class.
		rv = _v[0].toInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: PpDiagramAutoLayout getAutoLayout ()
	public int getAutoLayout() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 48, _v, Diagram.IID );
		rv = _v[0].toInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: void setAutoLayout ( PpDiagramAutoLayout AutoLayout )
	public void setAutoLayout( int AutoLayout ) throws ComJniException
	{
		// A getter and its setter use adjacent offsets, here 48 and 52 for AutoLayout, as with
		// Reverse at 56 and 60 and AutoFormat at 64 and 68.
		Variant[] _v = new Variant[] { new Variant( AutoLayout, (short) 3, false ) };
		vtblCall( 52, _v, Diagram.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Property: MsoTriState getReverse ()
	public int getReverse() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 56, _v, Diagram.IID );
		rv = _v[0].toInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: void setReverse ( MsoTriState Reverse )
	public void setReverse( int Reverse ) throws ComJniException
	{
		// Reverse takes the tri-state value as a plain int with no validation here.
		Variant[] _v = new Variant[] { new Variant( Reverse, (short) 3, false ) };
		vtblCall( 60, _v, Diagram.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Property: long getAutoFormat ()
	public int getAutoFormat() throws ComJniException
	{
		int rv = 0;
		Variant[] _v = new Variant[] { new Variant( rv, (short) 3, true ) };
		vtblCall( 64, _v, Diagram.IID );
		rv = _v[0].toInt();
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
		return rv;
	}

    // Property: void setAutoFormat ( long autoFormat )
	public void setAutoFormat( int AutoFormat ) throws ComJniException
	{
		Variant[] _v = new Variant[] { new Variant( AutoFormat, (short) 3, false ) };
		vtblCall( 68, _v, Diagram.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Method: void convert ( long Type )
	public void convert( int Type ) throws ComJniException
	{
		// Type is forwarded unchecked, and nothing is read back because the array holds only the
		// input.
		Variant[] _v = new Variant[] { new Variant( Type, (short) 3, false ) };
		vtblCall( 72, _v, Diagram.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

    // Method: void fitText ()
	public void fitText() throws ComJniException
	{
		// fitText takes no arguments, so the array is empty and the release loop does nothing.
		Variant[] _v = new Variant[] { } ;
		vtblCall( 76, _v, Diagram.IID );
		for ( int i = 0; i < _v.length; i++ ) _v[i].release();
	}

}
