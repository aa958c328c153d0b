/*
 * Wraps a COM node-collection interface pointer so Java callers can read and edit it. The static
 * factories turn a raw int pointer or an IUnknown into a ShapeNodesJCW, or into null when given 0
 * or null, and the constructors hand the pointer and an interface id to _IMsoDispObjJCW. Each
 * accessor or editor packs its inputs into a Variant array and calls vtblCall at a fixed offset
 * against ShapeNodes.IID. It then reads any out slot back and releases every Variant in the array.
 * Returned nodes, parents and enumerators are wrapped by their own JCW factories from the pointer
 * detached from the out slot.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ShapeNode;
import com.valdador.office.powerpoint.Office.ShapeNodes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class ShapeNodesJCW extends _IMsoDispObjJCW implements ShapeNodes {

	/**
	 * A zero pointer yields null instead of a wrapper, so an empty COM out value passes through as
	 * null; otherwise bAddRef is forwarded unchanged to the base constructor.
	 */
	public static ShapeNodes getShapeNodesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		if (comPtr ==0) 
			return null;
		else
			return new ShapeNodesJCW(comPtr, bAddRef);
	}
	/**
	 * Zero gives null; any other pointer is wrapped against ShapeNodes.IID through the
	 * single-argument constructor.
	 */
	public static ShapeNodes getShapeNodesFromComPtr(int comPtr) throws ComJniException {
		if (comPtr ==0) 
			return null;
		else
			return new ShapeNodesJCW(comPtr);
	}
	/**
	 * A null IUnknown gives null; otherwise the wrapper is built from it with ShapeNodes.IID.
	 */
	public static ShapeNodes getShapeNodesFromUnknown(IUnknown unk) throws ComJniException {
		if (unk == null) 
			return null;
		else
			return new ShapeNodesJCW(unk);
	}
	/**
	 * Zero gives null; otherwise the three-argument constructor is used, which passes
	 * ShapeNodes.IID and releaseComPtr on to the base class.
	 */
	public static ShapeNodes convertComPtrToShapeNodes(int comPtr, boolean releaseComPtr) throws ComJniException {
		if (comPtr ==0)
			return null;
		else
			return new ShapeNodesJCW(comPtr, true, releaseComPtr);
	}
	
	protected ShapeNodesJCW(int comPtr, boolean bAddRef) throws ComJniException{
		super(comPtr, bAddRef);
	}
	/**
	 * Constructors without a Guid fix the interface id to ShapeNodes.IID, while the Guid overloads
	 * bind whatever id the caller supplies.
	 */
	protected ShapeNodesJCW(int comPtr) throws ComJniException{
		super(comPtr, ShapeNodes.IID);
	}
	protected ShapeNodesJCW(int comPtr, Guid guid) throws ComJniException{
		super(comPtr, guid);
	}
	protected ShapeNodesJCW(IUnknown unk) throws ComJniException{
		super(unk, ShapeNodes.IID);
	}
	protected ShapeNodesJCW(IUnknown unk, Guid guid) throws ComJniException{
		super(unk, guid);
	}
	protected ShapeNodesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException{
		super(comPtr, ShapeNodes.IID, releaseComPtr);
	}	
	protected ShapeNodesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException{
		super(comPtr, iid, releaseComPtr);
	}
	/**
	 * Offset 36 is called with one out slot. Its pointer is detached from the Variant before the
	 * release loop, so releasing the arguments does not drop the returned object, and false is
	 * passed as bAddRef to the wrapper factory.
	 */
	public IDispatch getParent() throws ComJniException{
		com.inzoom.comjni.IDispatch result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		// Every call in this class targets ShapeNodes.IID, with offsets rising in steps of four
		// from 36 to 68. Each offset must stay paired with the argument layout built just above
		// it.
		vtblCall( 36 /* vtable */, args, ShapeNodes.IID );
		result = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr( args[0].detachUnknownPtr(), false );

		// This loop runs only when vtblCall returned normally; a ComJniException propagates before
		// it.
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * The out slot is seeded with 0 and typed VT_INT, and getInt reads back what the call wrote
	 * into it.
	 */
	public int getCount() throws ComJniException{
		int result=0;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), true ) 
		};

		vtblCall( 40 /* vtable */, args, ShapeNodes.IID );
		result = args[0].getInt();

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Index arrives already as a Variant and goes through createVTblVArg. The node comes back in
	 * args[1], the slot after the single input, and is wrapped by ShapeNodeJCW with bAddRef false.
	 */
	public ShapeNode item(com.inzoom.comjni.Variant Index) throws ComJniException{
	
		com.valdador.office.powerpoint.Office.ShapeNode result=null;
		com.inzoom.comjni.Variant[] args = { 
			createVTblVArg(Index), 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 44 /* vtable */, args, ShapeNodes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
			ShapeNodeJCW.getShapeNodeFromComPtr(args[1].detachUnknownPtr(), false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Returns the enumerator from offset 48 as a plain IUnknown, detached and wrapped the same way
	 * as getParent.
	 */
	public IUnknown get_NewEnum() throws ComJniException{
		com.inzoom.comjni.IUnknown result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 48 /* vtable */, args, ShapeNodes.IID );
		result = com.inzoom.comjni.jcw.
			IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(),	false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Index is sent as VT_INT with no out slot, so nothing is read back after offset 52.
	 */
	public void delete(int Index) throws ComJniException{
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ),false) 
		};

		vtblCall( 52 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}
	/**
	 * Every insert overload sends exactly nine Variants to offset 56: Index, SegmentType and
	 * EditingType, then six coordinates. Coordinates an overload does not take are filled with
	 * 0.0f. For example, insert(2, s, e, 10f, 20f) sends X1=10 and Y1=20 followed by four zeros.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1) throws ComJniException{

		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( SegmentType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),	false ), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
			new com.inzoom.comjni.Variant( 0.0f, false ),
			new com.inzoom.comjni.Variant( 0.0f, false ),
			new com.inzoom.comjni.Variant( 0.0f, false ),
			new com.inzoom.comjni.Variant( 0.0f, false )
		};

		vtblCall( 56 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}

	/**
	 * Same layout as the five-argument insert, with X2 now a real value and three zero coordinates
	 * after it.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1, float X2) throws ComJniException{
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( SegmentType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),	false ), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
			new com.inzoom.comjni.Variant( X2, false ),
			new com.inzoom.comjni.Variant( 0.0f, false ),
			new com.inzoom.comjni.Variant( 0.0f, false ),
			new com.inzoom.comjni.Variant( 0.0f, false )		
	    };

		vtblCall( 56 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}

	/**
	 * Adds Y2, so only the last two coordinate slots stay 0.0f.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2) throws ComJniException{	

		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( SegmentType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),	false ), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
			new com.inzoom.comjni.Variant( X2, false ),
			new com.inzoom.comjni.Variant( Y2, false ),
			new com.inzoom.comjni.Variant( 0.0f, false ),
			new com.inzoom.comjni.Variant( 0.0f, false )
	    };

		vtblCall( 56 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}

	/**
	 * Adds X3, leaving only the final coordinate slot padded with 0.0f.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2, float X3) 
						throws ComJniException{

		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( SegmentType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),	false ), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
			new com.inzoom.comjni.Variant( X2, false ),
			new com.inzoom.comjni.Variant( Y2, false ),
			new com.inzoom.comjni.Variant( X3, false ),
			new com.inzoom.comjni.Variant( 0.0f, false )
		};

		vtblCall( 56 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}	

	/**
	 * Fills all six coordinate slots, so no padding is sent.
	 */
	public void insert(int Index, int SegmentType, int EditingType, float X1, float Y1, float X2, float Y2, float X3, float Y3) 
						throws ComJniException{

		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( SegmentType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),	false ), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
			new com.inzoom.comjni.Variant( X2, false ),
			new com.inzoom.comjni.Variant( Y2, false ),
			new com.inzoom.comjni.Variant( X3, false ),
			new com.inzoom.comjni.Variant( Y3, false )
		};

		vtblCall( 56 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}	

	/**
	 * Index goes as VT_INT and EditingType as VT_I4, the same typing insert uses, to offset 60.
	 */
	public void setEditingType(int Index, int EditingType) throws ComJniException{
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false),
		};

		vtblCall( 60 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();

	}
	/**
	 * The floats are wrapped without an explicit VARTYPE, unlike the integer Index, and all three
	 * go to offset 64 with no out slot.
	 */
	public void setPosition(int Index, float X1, float Y1) throws ComJniException{

		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
		};

		vtblCall( 64 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();

	}
	
	/**
	 * Mirrors setEditingType at offset 68, sending SegmentType as VT_I4.
	 */
	public void setSegmentType(int Index, int SegmentType) throws ComJniException{
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Index, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), false ), 
			new com.inzoom.comjni.Variant( SegmentType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
		};

		vtblCall( 68 /* vtable */, args, ShapeNodes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}

}
