/*
 * Wraps a COM shape-collection interface pointer and exposes its lookups and shape-creating calls
 * to Java. Factories and constructors follow the same pattern as the node collection: a zero
 * pointer or null IUnknown gives null, and otherwise the pointer and an interface id go to
 * _IMsoDispObjJCW. Every method builds a Variant array with the inputs first and, where something
 * is returned, one out slot last. It calls vtblCall at a fixed offset against Shapes.IID and
 * detaches the result pointer from that slot. That pointer is wrapped through ShapeJCW,
 * ShapeRangeJCW, FreeformBuilderJCW or the comjni wrappers, and then every Variant in the array is
 * released.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FreeformBuilder;
import com.valdador.office.powerpoint.Office.Shape;
import com.valdador.office.powerpoint.Office.ShapeRange;
import com.valdador.office.powerpoint.Office.Shapes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class ShapesJCW extends _IMsoDispObjJCW implements Shapes {
	/**
	 * A zero pointer yields null; otherwise bAddRef is forwarded unchanged to the base
	 * constructor.
	 */
	public static Shapes getShapesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		if (comPtr ==0) 
			return null;
		else
			return new ShapesJCW(comPtr, bAddRef);
	}
	/**
	 * Zero gives null; any other pointer is wrapped against Shapes.IID.
	 */
	public static Shapes getShapesFromComPtr(int comPtr) throws ComJniException {
		if (comPtr ==0) 
			return null;
		else
			return new ShapesJCW(comPtr);
	}
	/**
	 * A null IUnknown gives null; otherwise the wrapper is built from it with Shapes.IID.
	 */
	public static Shapes getShapesFromUnknown(IUnknown unk) throws ComJniException {
		if (unk == null) 
			return null;
		else
			return new ShapesJCW(unk);
	}
	/**
	 * Zero gives null; otherwise the three-argument constructor passes Shapes.IID and
	 * releaseComPtr to the base class.
	 */
	public static Shapes convertComPtrToShapes(int comPtr, boolean releaseComPtr) throws ComJniException {
		if (comPtr ==0)
			return null;
		else
			return new ShapesJCW(comPtr, true, releaseComPtr);
	}
	
	protected ShapesJCW(int comPtr, boolean bAddRef) throws ComJniException{
		super(comPtr, bAddRef);
	}
	/**
	 * Constructors without a Guid fix the interface id to Shapes.IID, while the Guid overloads
	 * bind whatever id the caller supplies.
	 */
	protected ShapesJCW(int comPtr) throws ComJniException{
		super(comPtr, Shapes.IID);
	}
	protected ShapesJCW(int comPtr, Guid guid) throws ComJniException{
		super(comPtr, guid);
	}
	protected ShapesJCW(IUnknown unk) throws ComJniException{
		super(unk, Shapes.IID);
	}
	protected ShapesJCW(IUnknown unk, Guid guid) throws ComJniException{
		super(unk, guid);
	}
	protected ShapesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException{
		super(comPtr, Shapes.IID, releaseComPtr);
	}	
	protected ShapesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException{
		super(comPtr, iid, releaseComPtr);
	}
	/**
	 * The parent pointer is detached from the out slot before the release loop, so the returned
	 * wrapper keeps it; false is passed as bAddRef.
	 */
	public IDispatch getParent() throws ComJniException{
		com.inzoom.comjni.IDispatch result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		// Offsets in this class run from 36 to 116 in steps of four against Shapes.IID. Each must
		// stay paired with the argument layout built just above its call.
		vtblCall( 36 /* vtable */, args, Shapes.IID );
		result = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr( args[0].detachUnknownPtr(), false );

		// Runs only when vtblCall returned normally; a ComJniException propagates before the
		// Variants are released.
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * The out slot is seeded with 0 and typed VT_INT, and getInt reads back what the call wrote.
	 */
	public int getCount() throws ComJniException{
		int result=0;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, (short)( (com.inzoom.comjni.VarTypes.VT_INT) ), true ) 
		};

		vtblCall( 40 /* vtable */, args, Shapes.IID );
		result = args[0].getInt();

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Index arrives as a Variant and goes through createVTblVArg. The shape is read from args[1],
	 * the slot after the single input.
	 */
	public Shape item(com.inzoom.comjni.Variant Index) throws ComJniException{
	
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			createVTblVArg(Index), 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 44 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
			ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Returns the enumerator from offset 48 as a plain IUnknown, detached and wrapped like
	 * getParent.
	 */
	public IUnknown get_NewEnum() throws ComJniException{
		com.inzoom.comjni.IUnknown result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 48 /* vtable */, args, Shapes.IID );
		result = com.inzoom.comjni.jcw.
			IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(),	false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Type goes as VT_I4, followed by four floats, and the new shape is read from args[5], the
	 * slot right after the five inputs. addConnector, addLabel, addShape, addTextbox and
	 * addDiagram use this same six-slot layout and differ only in offset and in what the inputs
	 * mean.
	 */
	public Shape addCallout (int Type, float Left, float Top, float Width, float Height) throws ComJniException{

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Type, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ), 
			new com.inzoom.comjni.Variant( Top, false ), 
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 52 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[5].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}	

	/**
	 * The floats are two coordinate pairs, begin and end, rather than a position and size; the out
	 * slot is still args[5].
	 */
	public Shape addConnector(int Type, float BeginX, float BeginY, float EndX, float EndY) throws ComJniException{

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Type, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( BeginX, false ), 
			new com.inzoom.comjni.Variant( BeginY, false ), 
			new com.inzoom.comjni.Variant( EndX, false ),
			new com.inzoom.comjni.Variant( EndY, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 56 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[5].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}	

	/**
	 * SafeArrayOfPoints must already be a Variant. It goes through createVTblVArg, and the shape
	 * is read from args[1].
	 */
	public Shape addCurve(com.inzoom.comjni.Variant SafeArrayOfPoints) throws ComJniException{	
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			createVTblVArg(SafeArrayOfPoints), 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 60 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
			ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Orientation is sent as VT_I4 in the first slot; the layout otherwise matches addCallout at
	 * offset 68's neighbour, 64.
	 */
	public Shape addLabel(int Orientation, float Left, float Top, float Width, float Height) throws ComJniException{		

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Orientation, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ), 
			new com.inzoom.comjni.Variant( Top, false ), 
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 64 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[5].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Only four inputs precede the out slot, so the result is read from args[4], one index lower
	 * than in the box-style adders.
	 */
	public Shape addLine( float BeginX, float BeginY, float EndX, float EndY) throws ComJniException{

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( BeginX, false ), 
			new com.inzoom.comjni.Variant( BeginY, false ), 
			new com.inzoom.comjni.Variant( EndX, false ), 
			new com.inzoom.comjni.Variant( EndY, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 68 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[4].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}	

	/**
	 * All three addPicture overloads send eight Variants to offset 72. The order is FileName as
	 * VT_BSTR, LinkToFile and SaveWithDocument as VT_I4, then Left, Top, Width and Height, with
	 * the out slot at args[7]. A Width or Height the overload does not take is sent as -1.0f. For
	 * example, addPicture(f, 0, 1, 10f, 20f) sends Width=-1 and Height=-1.
	 */
	public Shape addPicture(
			String FileName, int LinkToFile, int SaveWithDocument, 
			float Left, float Top) throws ComJniException{

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( FileName, (short)( (com.inzoom.comjni.VarTypes.VT_BSTR) ),false), 
			new com.inzoom.comjni.Variant( LinkToFile, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( SaveWithDocument, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ),
			new com.inzoom.comjni.Variant( Top, false ),
			new com.inzoom.comjni.Variant( -1.0f, false ),
			new com.inzoom.comjni.Variant( -1.0f, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 72 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[7].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Passes Width and leaves only Height as -1.0f; the out slot stays at args[7].
	 */
	public Shape addPicture(
			String FileName, int LinkToFile, int SaveWithDocument, 
			float Left, float Top, float Width) throws ComJniException{
		
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( FileName, (short)( (com.inzoom.comjni.VarTypes.VT_BSTR) ),false), 
			new com.inzoom.comjni.Variant( LinkToFile, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( SaveWithDocument, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ),
			new com.inzoom.comjni.Variant( Top, false ),
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( -1.0f, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 72 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[7].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}		

	/**
	 * Sends every size argument, so nothing is filled with -1.0f.
	 */
	public Shape addPicture(
			String FileName, int LinkToFile, int SaveWithDocument, 
			float Left, float Top, float Width, float Height) throws ComJniException{
		
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( FileName, (short)( (com.inzoom.comjni.VarTypes.VT_BSTR) ),false), 
			new com.inzoom.comjni.Variant( LinkToFile, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( SaveWithDocument, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ),
			new com.inzoom.comjni.Variant( Top, false ),
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 72 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[7].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}	

	/**
	 * Same two-slot layout as addCurve, but at offset 76.
	 */
	public Shape addPolyline(com.inzoom.comjni.Variant SafeArrayOfPoints) throws ComJniException{	
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			createVTblVArg(SafeArrayOfPoints),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 76 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
			ShapeJCW.getShapeFromComPtr(args[1].detachUnknownPtr(), false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Same six-slot layout as addCallout, at offset 80.
	 */
	public Shape addShape(int Type, float Left, float Top, float Width, float Height) throws ComJniException{	

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Type, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ), 
			new com.inzoom.comjni.Variant( Top, false ), 
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 80 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[5].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Takes eight inputs of mixed types. Text and FontName go as VT_BSTR, FontBold and FontItalic
	 * as VT_I4 integers, and the size and position as floats. The shape comes back in args[8].
	 */
	public Shape addTextEffect (int PresetTextEffect, String Text, String FontName, float FontSize,
								int FontBold, int FontItalic, float Left, float Top) throws ComJniException{		

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( PresetTextEffect, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Text, (short)( (com.inzoom.comjni.VarTypes.VT_BSTR) ),false), 
			new com.inzoom.comjni.Variant( FontName, (short)( (com.inzoom.comjni.VarTypes.VT_BSTR) ),false), 
			new com.inzoom.comjni.Variant( FontSize, false ),
			new com.inzoom.comjni.Variant( FontBold, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false),
			new com.inzoom.comjni.Variant( FontItalic, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false),
			new com.inzoom.comjni.Variant( Left, false ),
			new com.inzoom.comjni.Variant( Top, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 84 /* vtable */, args, Shapes.IID );
	result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[8].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * Same six-slot layout as addCallout, at offset 88, with Orientation in the first slot.
	 */
	public Shape addTextbox(int Orientation, float Left, float Top, 
				float Width, float Height) throws ComJniException{		

		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Orientation, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( Left, false ), 
			new com.inzoom.comjni.Variant( Top, false ), 
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 88 /* vtable */, args, Shapes.IID );
	result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[5].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Returns a FreeformBuilder rather than a Shape. It is read from args[3], after EditingType
	 * and one coordinate pair, and wrapped by FreeformBuilderJCW.
	 */
	public FreeformBuilder buildFreeform( int EditingType, float X1, float Y1) throws ComJniException{

		com.valdador.office.powerpoint.Office.FreeformBuilder result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( EditingType, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false), 
			new com.inzoom.comjni.Variant( X1, false ), 
			new com.inzoom.comjni.Variant( Y1, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 92 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						FreeformBuilderJCW.getFreeformBuilderFromComPtr( args[3].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Index goes through createVTblVArg as in item, but the result is wrapped as a ShapeRange
	 * taken from args[1].
	 */
	public ShapeRange range(com.inzoom.comjni.Variant Index) throws ComJniException{

		com.valdador.office.powerpoint.Office.ShapeRange result=null;
		com.inzoom.comjni.Variant[] args = { 
			createVTblVArg(Index),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 96 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeRangeJCW.getShapeRangeFromComPtr( args[1].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}
	/**
	 * Takes no arguments, so the array is empty and the release loop does nothing.
	 */
	public void selectAll() throws ComJniException{
		com.inzoom.comjni.Variant[] args = { 
		};

		vtblCall( 100 /* vtable */, args, Shapes.IID );
		for( int i=0; i < args.length; i++ ) args[i].release();
	}	

	/**
	 * A getter with a single out slot at offset 104, whose shape is wrapped through ShapeJCW.
	 */
	public Shape getBackground() throws ComJniException{
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 104 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
			ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}	
	/**
	 * Same single-slot getter pattern as getBackground, at offset 108.
	 */
	public Shape getDefault()throws ComJniException{
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 108 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
			ShapeJCW.getShapeFromComPtr(args[0].detachUnknownPtr(), false);
		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}	

	/**
	 * Same six-slot layout as addCallout, at offset 112.
	 */
	public Shape addDiagram(int Type,float Left,float Top,float Width,float Height) throws ComJniException{ 
		com.valdador.office.powerpoint.Office.Shape result=null;
		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Type, (short)( (com.inzoom.comjni.VarTypes.VT_I4) ),false),
			new com.inzoom.comjni.Variant( Left, false ), 
			new com.inzoom.comjni.Variant( Top, false ), 
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 112 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
							ShapeJCW.getShapeFromComPtr( args[5].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

	/**
	 * There is no type argument, so four floats precede the out slot, which is args[4] as in
	 * addLine.
	 */
	public Shape addCanvas(float Left,float Top,float Width,float Height) throws ComJniException{	
		com.valdador.office.powerpoint.Office.Shape result=null;

		com.inzoom.comjni.Variant[] args = { 
			new com.inzoom.comjni.Variant( Left, false ), 
			new com.inzoom.comjni.Variant( Top, false ), 
			new com.inzoom.comjni.Variant( Width, false ),
			new com.inzoom.comjni.Variant( Height, false ),
			new com.inzoom.comjni.Variant( result, true ) 
		};

		vtblCall( 116 /* vtable */, args, Shapes.IID );
		result = com.valdador.office.powerpoint.Office.jcw.
						ShapeJCW.getShapeFromComPtr( args[4].detachUnknownPtr(), false );

		for( int i=0; i < args.length; i++ ) args[i].release();
		return result;
	}

}
