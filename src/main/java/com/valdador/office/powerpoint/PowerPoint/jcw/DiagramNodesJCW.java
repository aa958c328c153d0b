package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.DiagramNode;
import com.valdador.office.powerpoint.PowerPoint.DiagramNodes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Typed wrapper over a COM pointer whose interface methods are invoked by vtable slot against
 * DiagramNodes.IID; each slot is four bytes wide, so slot 28 is index 7 and consecutive methods
 * step by 4.
 */
public class DiagramNodesJCW extends IDispatchJCW implements DiagramNodes, IDispatch
{
	/**
	 * A zero pointer yields null rather than a wrapper; bAddRef decides whether the wrapper takes
	 * its own reference or adopts the caller's.
	 */
	public static DiagramNodes getDiagramNodesFromComPtr( int comPtr, boolean bAddRef )
		throws ComJniException
	{
		return ( comPtr == 0 ) ? null : new DiagramNodesJCW( comPtr, bAddRef );
	}
	
	/**
	 * Without bAddRef the pointer goes to the superclass together with DiagramNodes.IID, so the
	 * superclass works from the interface id and not from an add-ref flag.
	 */
	public static DiagramNodes getDiagramNodesFromComPtr( int comPtr )
		throws ComJniException
	{
		return ( comPtr == 0 ) ? null : new DiagramNodesJCW( comPtr );
	}
	
	/**
	 * A null IUnknown yields null; otherwise the wrapper is built against DiagramNodes.IID.
	 */
	public static DiagramNodes getDiagramNodesFromUnknown( IUnknown unk )
		throws ComJniException
	{
		return ( unk == null ) ? null : new DiagramNodesJCW( unk );
	}
	
	/**
	 * This passes true to the three-argument constructor, but that constructor ignores its useQI
	 * flag and always supplies DiagramNodes.IID.
	 */
	public static DiagramNodes convertComPtrToDiagramNodes( int comPtr, boolean releaseComPtr )
		throws ComJniException
	{
		return ( comPtr == 0 ) ? null : new DiagramNodesJCW( comPtr, true, releaseComPtr );
	}
	
	protected DiagramNodesJCW( int comPtr, boolean bAddRef )
		throws ComJniException{ super( comPtr, bAddRef ); }
	
	protected DiagramNodesJCW( int comPtr )
		throws ComJniException{ super( comPtr, DiagramNodes.IID ); }
	
	protected DiagramNodesJCW( int comPtr, Guid guid )
		throws ComJniException{ super( comPtr, guid ); }
	
	protected DiagramNodesJCW( IUnknown unk )
		throws ComJniException{ super( unk, DiagramNodes.IID ); }
	
	protected DiagramNodesJCW( IUnknown unk, Guid guid )
		throws ComJniException{ super( unk, guid ); }
	
	/**
	 * useQI is never read here; only releaseComPtr reaches the superclass, together with the fixed
	 * DiagramNodes.IID.
	 */
	protected DiagramNodesJCW( int comPtr, boolean useQI, boolean releaseComPtr )
		throws ComJniException{ super( comPtr, DiagramNodes.IID, releaseComPtr ); }
	
	protected DiagramNodesJCW( int comPtr, Guid iid, boolean releaseComPtr )
		throws ComJniException{ super( comPtr, iid, releaseComPtr ); }
	
	//	Returns the application object as an IDispatch.
	//	[propget] HRESULT Application([out, retval] IDispatch** ppDisp);
	public IDispatch getApplication()
		throws ComJniException
	{
		//	vtbl index: 28
		IDispatch rv = null;
		// The out slot starts empty and is filled by the call; its pointer is detached afterwards,
		// so releasing the Variant does not drop the returned reference.
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] IDispatch** ppDisp
		vtblCall( 28, vargs, DiagramNodes.IID );
		// detachUnknownPtr hands ownership of the reference to the new wrapper, so false is passed
		// to avoid a second AddRef; a zero pointer comes back as null.
		rv = IDispatchJCW.getIDispatchFromComPtr( vargs[0].detachUnknownPtr(), false );
		// Every Variant in the array is released, including ones already detached, so this cleanup
		// must stay after the detach.
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Returns a 32-bit integer that indicates the application in which this object was created. Read-only MsoCreator.
	//	[propget] HRESULT Creator([out, retval] long* plCreator);
	public int getCreator()
		throws ComJniException
	{
		//	vtbl index: 32
		int rv = 0;
		// The out Variant is tagged with type 3, a 32-bit long, to match long* plCreator.
		Variant[] vargs = { new Variant( rv, (short)3, true ) };		//	[out, retval] long* plCreator
		vtblCall( 32, vargs, DiagramNodes.IID );
		rv = vargs[0].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Returns an enumeration (IEnumVARIANT) listing the diagram nodes in the DiagramNodes collection.
	//	[propget, restricted] HRESULT _NewEnum([out, retval] IUnknown** ppunk);
	public IUnknown get_NewEnum()
		throws ComJniException
	{
		//	vtbl index: 36
		IUnknown rv = null;
		// The enumerator comes back as a bare IUnknown; callers must query it for the enumeration
		// interface themselves.
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] IUnknown** ppunk
		vtblCall( 36, vargs, DiagramNodes.IID );
		rv = IUnknownJCW.getIUnknownFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Returns a single DiagramNode object from the DiagramNodes collection.
	//	HRESULT Item([in] VARIANT index, [out, retval] DiagramNode** Item);
	public DiagramNode item( Variant Index )
		throws ComJniException
	{
		//	vtbl index: 40
		DiagramNode rv = null;
		// The index is passed through createVTblVArg, so a number or a name can be given
		// unchanged; the out slot sits at position 1, after the index.
		Variant[] vargs = { createVTblVArg( Index ),		//	[in] VARIANT index
			new Variant( rv, true ) };		//	[out, retval] DiagramNode** Item
		vtblCall( 40, vargs, DiagramNodes.IID );
		// The result is read from vargs[1] because the in-parameter occupies slot 0.
		rv = DiagramNodeJCW.getDiagramNodeFromComPtr( vargs[1].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Selects all the diagram nodes within the diagram object.
	//	HRESULT SelectAll();
	public void selectAll()
		throws ComJniException
	{
		//	vtbl index: 44
		Variant[] vargs = {
			};
		// The array is empty, so the release loop that follows does nothing.
		vtblCall( 44, vargs, DiagramNodes.IID );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
	}
	
	//	Returns an IDispatch object that represents the parent object of the specified object.
	//	[propget, helpcontext] HRESULT Parent([out, retval] IDispatch** ppDisp);
	public IDispatch getParent()
		throws ComJniException
	{
		//	vtbl index: 48
		IDispatch rv = null;
		Variant[] vargs = { new Variant( rv, true ) };		//	[out, retval] IDispatch** ppDisp
		vtblCall( 48, vargs, DiagramNodes.IID );
		rv = IDispatchJCW.getIDispatchFromComPtr( vargs[0].detachUnknownPtr(), false );
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
	//	Returns the number of objects in the specified collection.
	//	[propget] HRESULT Count([out, retval] long* plCount);
	public int getCount()
		throws ComJniException
	{
		//	vtbl index: 52
		int rv = 0;
		// Count uses tag 22 rather than 3 as getCreator does, although both are declared long*;
		// the value is still read back with getInt.
		Variant[] vargs = { new Variant( rv, (short)22, true ) };		//	[out, retval] long* plCount
		vtblCall( 52, vargs, DiagramNodes.IID );
		rv = vargs[0].getInt();
		for ( int i = 0; i < vargs.length; i++ )
			vargs[i].release();
		return rv;
	}
	
}
