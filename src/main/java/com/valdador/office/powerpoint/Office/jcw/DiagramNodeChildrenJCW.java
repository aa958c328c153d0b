/*
 * Wraps a COM interface pointer so Java code can use a diagram node's child collection through the
 * DiagramNodeChildren interface. The static factories turn a raw pointer or an IUnknown into a
 * wrapper, and the constructors hand the pointer and an interface id to _IMsoDispObjJCW. Each
 * interface method follows the same steps: build a Variant array whose trailing entry receives the
 * result, call vtblCall with a fixed number and DiagramNodeChildren.IID, convert the out value to
 * a Java type, then release every Variant. Returned interface pointers are detached from the out
 * Variant and wrapped with no extra AddRef.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DiagramNode;
import com.valdador.office.powerpoint.Office.DiagramNodeChildren;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class DiagramNodeChildrenJCW extends _IMsoDispObjJCW implements DiagramNodeChildren
{
	// 
	// Conversion methods
	// 

	public static DiagramNodeChildren getDiagramNodeChildrenFromComPtr( final int comPtr, final boolean bAddRef) throws ComJniException
	{
		// A zero pointer yields null rather than a wrapper; otherwise bAddRef is passed through
		// unchanged to the superclass.
		return ( comPtr==0x0 ) ? null : new DiagramNodeChildrenJCW( comPtr, bAddRef);
	}

	public static DiagramNodeChildren getDiagramNodeChildrenFromComPtr( final int comPtr) throws ComJniException
	{
		return ( comPtr==0x0 ) ? null : new DiagramNodeChildrenJCW( comPtr);
	}

    public static DiagramNodeChildren getDiagramNodeChildrenFromUnknown( final IUnknown unk) throws ComJniException
    {
        // A null IUnknown yields null; otherwise the wrapper is built against
        // DiagramNodeChildren.IID.
        return ( unk==null ) ? null : new DiagramNodeChildrenJCW( unk);
    }
	
	public static DiagramNodeChildren convertComPtrToDiagramNodeChildren( final int comPtr, final boolean releaseComPtr) throws ComJniException
	{
		// Passing true only selects the three-argument constructor, which sends
		// DiagramNodeChildren.IID and releaseComPtr to the superclass.
		return ( comPtr==0x0 ) ? null : new DiagramNodeChildrenJCW( comPtr, /* use QueryInterface */ true, releaseComPtr );
	}

    // 
    // Constructors
    // 

    protected DiagramNodeChildrenJCW( final int comPtr, boolean bAddRef) throws ComJniException
    {
        super( comPtr, bAddRef);
    }

    protected DiagramNodeChildrenJCW( final int comPtr) throws ComJniException
    {
        // With no id given, the wrapper is bound to the DiagramNodeChildren interface id.
        super( comPtr, DiagramNodeChildren.IID);
    }

    protected DiagramNodeChildrenJCW( final int comPtr, final Guid guid) throws ComJniException
    {
        super( comPtr, guid);
    }

    protected DiagramNodeChildrenJCW( final IUnknown unk) throws ComJniException
    {
        super( unk, DiagramNodeChildren.IID);
    }

    protected DiagramNodeChildrenJCW( final IUnknown unk, final Guid guid) throws ComJniException
    {
        super( unk, guid);
    }

    protected DiagramNodeChildrenJCW( final int comPtr, final boolean useQI, final boolean releaseComPtr) throws ComJniException
    {
        // The useQI argument is not read here; it only tells this overload apart from the one
        // taking a Guid.
        super( comPtr, DiagramNodeChildren.IID, releaseComPtr);
    }

    protected DiagramNodeChildrenJCW( final int comPtr, final Guid iid, final boolean releaseComPtr) throws ComJniException
    {
        super( comPtr, iid, releaseComPtr);
    }

	// 
	// IDiagramNodeChildren methods
	// 

    public IUnknown get_NewEnum() throws ComJniException
    {
        IUnknown result = null;
        // The single Variant is the out slot; the value returned by the call is read back from
        // args[0] below.
        final Variant[] args = { new Variant( result, true ) };
        vtblCall( 36, args, DiagramNodeChildren.IID );
        
        // The pointer is detached before the release loop, and the wrapper is made with IAddRef
        // false, so it holds the reference the call returned.
        result = IUnknownJCW.getIUnknownFromComPtr( args[0].detachUnknownPtr(), /*IAddRef=*/false );
        // Every Variant is released, including the out slot after its pointer was detached.
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }
    
    public DiagramNode item( final Variant Index) throws ComJniException
    {
        DiagramNode result = null;
        // The caller's Index is converted first; the out slot sits at position 1, which is why
        // args[1] is read after the call.
        final Variant[] args = { createVTblVArg( Index ), 
                                 new Variant( result, true )
                               };

        vtblCall( 40, args, DiagramNodeChildren.IID);
        
        result = DiagramNodeJCW.getDiagramNodeFromComPtr( args[1].detachUnknownPtr(), /*IAddRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }
    
    public DiagramNode addNode() throws ComJniException
    {
        // Index is passed as a missing parameter, NodeType as 1
        final Variant noParam = Variant.createNoParam();
        DiagramNode result = null;
        final Variant[] args = { createVTblVArg( noParam ), 
                                 new Variant( 1, (short) 3, false), 
                                 new Variant( result, true )
                               };

        // All three addNode overloads use call number 44 with the same three-slot layout; they
        // differ only in the Index and NodeType values sent.
        vtblCall( 44, args, DiagramNodeChildren.IID);
        
        // The result is in args[2], after the Index and NodeType inputs.
        result = DiagramNodeJCW.getDiagramNodeFromComPtr( args[2].detachUnknownPtr(), /*IAddRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }
    
    public DiagramNode addNode( final Variant Index) throws ComJniException
    {
        DiagramNode result = null;
        final Variant[] args = { createVTblVArg( Index ), 
                                 new Variant( 1, (short) 3, false), 
                                 new Variant( result, true )
                               };

        vtblCall( 44, args, DiagramNodeChildren.IID);
        
        result = DiagramNodeJCW.getDiagramNodeFromComPtr( args[2].detachUnknownPtr(), /*IAddRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }
    
    public DiagramNode addNode( final Variant Index, final int NodeType) throws ComJniException
    {
        DiagramNode result = null;
        // NodeType is sent with the same type code as the fixed 1 in the other overloads, so any
        // int the caller gives goes through as is.
        final Variant[] args = { createVTblVArg( Index ),
                                 new Variant( NodeType, (short) 3, false),
                                 new Variant( result, true )
                               };

        vtblCall( 44, args, DiagramNodeChildren.IID);
        
        result = DiagramNodeJCW.getDiagramNodeFromComPtr( args[2].detachUnknownPtr(), /*IAddRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }
    
    public void selectAll() throws ComJniException
    {
        // No arguments and no result, so the release loop below runs zero times.
        final Variant[] args = {};

        vtblCall( 48, args, DiagramNodeChildren.IID);
        
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return;
    }

    public IDispatch getParent() throws ComJniException
    {
        IDispatch result = null;
        final Variant[] args = { new Variant( result, true) };
        vtblCall( 52, args, DiagramNodeChildren.IID);
        
        // The parent comes back as a plain IDispatch, not as a typed wrapper.
        result = IDispatchJCW.getIDispatchFromComPtr( args[0].detachUnknownPtr(), /*addRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }

    public int getCount() throws ComJniException
    {
        int result = 0;
        // The count uses an integer out Variant, not an interface slot; result starts at 0 only to
        // seed that Variant.
        final Variant[] args = { new Variant( result, (short) 22, true)  };

        vtblCall( 56, args, DiagramNodeChildren.IID);
        
        // The count is read with getInt before the Variants are released.
        result = args[0].getInt();
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }

    public DiagramNode getFirstChild() throws ComJniException
    {
        DiagramNode result = null;
        final Variant[] args = { new Variant( result, true ) };

        vtblCall( 60, args, DiagramNodeChildren.IID);
        
        // getLastChild below has the same shape with call number 64 in place of 60.
        result = DiagramNodeJCW.getDiagramNodeFromComPtr( args[0].detachUnknownPtr(), /*IAddRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }

    public DiagramNode getLastChild() throws ComJniException
    {
        DiagramNode result = null;
        final Variant[] args = { new Variant( result, true ) };

        vtblCall( 64, args, DiagramNodeChildren.IID);
        
        result = DiagramNodeJCW.getDiagramNodeFromComPtr( args[0].detachUnknownPtr(), /*IAddRef=*/false );
        for( int i=0; i<args.length; ++i )
        {
            args[i].release();
        }
        return result;
    }
}
