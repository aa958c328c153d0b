/*
 * Wraps one COM shape object for Java callers: each public method packs its arguments into a
 * Variant array, passes it with a fixed offset and Shape.IID to the inherited vtblCall, reads back
 * any result, then releases every Variant in the array. Static factories turn a raw pointer or an
 * IUnknown into a ShapeJCW, giving null for a zero pointer or null reference, and the protected
 * constructors hand the pointer and interface ID on to _IMsoDispObjJCW. Methods that return
 * sub-objects detach the raw pointer from the result Variant and give it to the matching JCW
 * factory before the release loop runs. The class declares no fields of its own, so all state is
 * whatever _IMsoDispObjJCW keeps.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Adjustments;
import com.valdador.office.powerpoint.Office.CalloutFormat;
import com.valdador.office.powerpoint.Office.CanvasShapes;
import com.valdador.office.powerpoint.Office.ConnectorFormat;
import com.valdador.office.powerpoint.Office.DiagramNode;
import com.valdador.office.powerpoint.Office.FillFormat;
import com.valdador.office.powerpoint.Office.GroupShapes;
import com.valdador.office.powerpoint.Office.IMsoDiagram;
import com.valdador.office.powerpoint.Office.LineFormat;
import com.valdador.office.powerpoint.Office.PictureFormat;
import com.valdador.office.powerpoint.Office.Script;
import com.valdador.office.powerpoint.Office.ShadowFormat;
import com.valdador.office.powerpoint.Office.Shape;
import com.valdador.office.powerpoint.Office.ShapeNodes;
import com.valdador.office.powerpoint.Office.ShapeRange;
import com.valdador.office.powerpoint.Office.TextEffectFormat;
import com.valdador.office.powerpoint.Office.TextFrame;
import com.valdador.office.powerpoint.Office.ThreeDFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Each Shape method maps to one vtblCall offset, and a property's getter and setter use offsets 4
 * apart: 0x90 for getHeight and 0x94 for setHeight, 0x9c for getLeft and 0xa0 for setLeft.
 */
public class ShapeJCW extends _IMsoDispObjJCW
	implements Shape
{
	/**
	 * A zero pointer yields null instead of a wrapper; otherwise bAddRef goes unchanged to the
	 * base constructor, so the caller chooses whether a reference is added.
	 */
	static public Shape getShapeFromComPtr(int iUnk, boolean bAddRef) throws ComJniException
	{
		return (	(iUnk == 0)
					? null
					: new ShapeJCW(iUnk, bAddRef));
	}

	/**
	 * Unlike the two-argument form, this goes through the constructor that passes Shape.IID to the
	 * base class instead of an add-ref flag; zero still yields null.
	 */
	static public Shape getShapeFromComPtr(int iUnk) throws ComJniException
	{
		return (
					(iUnk == 0)
					? null
					: new ShapeJCW(iUnk));
	}

	/**
	 * Wraps an existing IUnknown under Shape.IID; a null reference yields null rather than a
	 * wrapper or an exception.
	 */
	static public Shape getShapeFromUnknown(IUnknown rhs) throws ComJniException
	{
		return (
					(rhs == null)
					? null
					: new ShapeJCW(rhs));
	}

	/**
	 * Zero yields null; otherwise the three-argument constructor hands the pointer, the IID
	 * constant and releaseComPtr to the base class.
	 */
	static public Shape convertComPtrToShape(int iUnk, boolean releaseComPtr) throws ComJniException
	{
		return ((iUnk == 0) ? null : new ShapeJCW(iUnk, true, releaseComPtr));		
	}

	/**
	 * Passes the pointer and add-ref flag straight to the base class without naming an interface
	 * ID.
	 */
	protected ShapeJCW(int iUnk, boolean bAddRef) throws ComJniException
	{
		super(iUnk, bAddRef);
	}

	protected ShapeJCW(int iUnk) throws ComJniException
	{
		super(iUnk, Shape.IID);
	}

	/**
	 * Lets a caller name an interface ID other than Shape.IID for the base class to use.
	 */
	protected ShapeJCW(int iUnk, Guid iid) throws ComJniException
	{
		super(iUnk, iid);
	}

	protected ShapeJCW(IUnknown rhs) throws ComJniException
	{
		super(rhs, Shape.IID);
	}

	protected ShapeJCW(IUnknown rhs, Guid iid) throws ComJniException
	{
		super(rhs, iid);
	}

	/**
	 * Used by convertComPtrToShape; forwards the IID constant visible in this class together with
	 * releaseComPtr.
	 */
	protected ShapeJCW(int iUnk, boolean bQueryForIID,boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(iUnk, IID,releaseComPtr);
	}

	protected ShapeJCW(int iUnk, Guid iid, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(iUnk, iid,releaseComPtr);
	}

//  IDispatch* Parent();

	public IDispatch getParent()  throws ComJniException
	{
		// The result starts as null, and the result Variant is built from it with true; every
		// result slot in this class is built with true, every input argument with false.
		IDispatch returnValue = null;
		Variant[] varray= {new Variant(returnValue, true)};
		// Offset 0x24 is the lowest offset this class uses.
		vtblCall(0x000000024,varray, Shape.IID);
		// detachUnknownPtr takes the raw pointer out of the Variant before the release loop, and
		// the wrapper is built with bAddRef false, so no extra reference is added.
		returnValue = IDispatchJCW.getIDispatchFromComPtr(varray[0].detachUnknownPtr(), false);
		// Releases every Variant, including the one whose pointer was already detached.
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

    public void apply() throws ComJniException
	{
		// With no arguments the array is empty, so the release loop runs zero times.
		Variant[] varray= {};
		vtblCall(0x000000028,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public void delete() throws ComJniException
	{
		// Same empty-array pattern as apply, at offset 0x2c.
		Variant[] varray= {};
		vtblCall(0x00000002c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public Shape duplicate() throws ComJniException
	{
        // Starts null so the result Variant carries no value before the call fills it.
        Shape returnValue = null;
		Variant[] varray= {new Variant(returnValue, true)};
		vtblCall(0x000000030,varray, Shape.IID);
		// getShapeFromComPtr returns null if the call left a zero pointer, otherwise a new
		// ShapeJCW separate from this one.
		returnValue = ShapeJCW.getShapeFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

	public void flip(
					int FlipCmd) throws ComJniException
	{
		// The command goes out with type code 0x3; every int argument and int result here uses
		// that code except the connection-site count, z-order position and id, which use 0x16.
		Variant[] varray= {
				new Variant(FlipCmd, (short)0x3, false)};
		vtblCall(0x000000034,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  void IncrementLeft([in] float Increment );
	public void incrementLeft(
					float Increment) throws ComJniException
	{
		// Float arguments use the Variant constructor without a type code, unlike the int
		// arguments, and false as on every input.
		Variant[] varray= {
									new Variant(Increment, false)};
		vtblCall(0x000000038,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public void incrementRotation(
					float Increment) throws ComJniException
	{
		// Same single-float pattern as incrementLeft, at offset 0x3c.
		Variant[] varray= {
				new Variant(Increment, false)};
		vtblCall(0x00000003c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  void IncrementTop([in] float Increment );
	public void incrementTop(
					float Increment) throws ComJniException
	{
		// Offset 0x40, one step after incrementRotation and one before pickUp.
		Variant[] varray= {new Variant(Increment, false)};
		vtblCall(0x000000040,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public void pickUp() throws ComJniException
	{
		// No arguments; an empty array sent to offset 0x44.
		Variant[] varray= {};
		vtblCall(0x000000044,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public void rerouteConnections() throws ComJniException
	{
		// No arguments; an empty array sent to offset 0x48.
		Variant[] varray= {};
		vtblCall(0x000000048,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

// The two-argument overload passes 0 for the scale argument.
	public void scaleHeight(
					float Factor,
					int RelativeToOriginalSize) throws ComJniException
	{
		// Example: scaleHeight(1.5f, 0) sends the Variants 1.5f, 0 and 0, the same as
		// scaleHeight(1.5f, 0, 0), since both overloads use offset 0x4c.
		Variant[] varray= {
				new Variant(Factor, false),
				new Variant(RelativeToOriginalSize, (short)0x3, false),
				new Variant(0, (short)0x3, false)
		};
		vtblCall(0x00000004c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}
	public void scaleHeight(
					float Factor,
					int RelativeToOriginalSize,
					int fScale)  throws ComJniException
	{
		// The array order follows the parameter order, so fScale is the third Variant.
		Variant[] varray= {
				new Variant(Factor, false),
				new Variant(RelativeToOriginalSize, (short)0x3, false),
				new Variant(fScale, (short)0x3, false)
		};
		vtblCall(0x00000004c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

// The two-argument overload passes 0 for the scale argument.
	public void scaleWidth(
					float Factor,
					int RelativeToOriginalSize) throws ComJniException
	{
		// Example: scaleWidth(2f, 1) sends 2f, 1 and 0 to offset 0x50, matching scaleWidth(2f, 1,
		// 0).
		Variant[] varray= {
				new Variant(Factor, false),
				new Variant(RelativeToOriginalSize, (short)0x3, false),
				new Variant(0, (short)0x3, false)
		};
		vtblCall(0x000000050,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}
	public void scaleWidth(
					float Factor,
					int RelativeToOriginalSize,
					int fScale)  throws ComJniException
	{
		Variant[] varray= {
				new Variant(Factor, false),
				new Variant(RelativeToOriginalSize, (short)0x3, false),
				new Variant(fScale, (short)0x3, false)
		};
		vtblCall(0x000000050,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public void select(Variant Replace)  throws ComJniException 
	{
		// createVTblVArg turns the caller's Variant into the argument vtblCall receives, and the
		// Variant it returns is the one the loop releases.
		Variant[] varray= {createVTblVArg(Replace)};
		vtblCall(0x000000054,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}
	public void select()  throws ComJniException 
	{
		// With no argument, a no-param Variant fills the slot, so the call at offset 0x54 still
		// receives exactly one argument, as in the other overload.
		Variant noParam = Variant.createNoParam();
		Variant[] varray= {createVTblVArg(noParam)};
		vtblCall(0x000000054,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public void setShapesDefaultProperties() throws ComJniException
	{
		// No arguments; an empty array sent to offset 0x58.
		Variant[] varray= {};
		vtblCall(0x000000058,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

	public ShapeRange ungroup() throws ComJniException
	{
        ShapeRange returnValue =null;
		// Result slot starts null and is filled by the call at offset 0x5c.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x00000005c,varray, Shape.IID);
		// The detached pointer goes to ShapeRangeJCW's factory with bAddRef false, as in the other
		// object-returning getters.
		returnValue = ShapeRangeJCW.getShapeRangeFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    void ZOrder([in] MsoZOrderCmd ZOrderCmd );
	public void zOrder(
					int ZOrderCmd) throws ComJniException
	{
		// Offset 0x60; the command is sent with type code 0x3 like the other int arguments.
		Variant[] varray= {
									new Variant(ZOrderCmd, (short)0x3, false)};
		vtblCall(0x000000060,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    Adjustments* Adjustments();

	public Adjustments getAdjustments() throws ComJniException
	{
	    Adjustments returnValue =null;
		// Object-valued getters all follow this shape: a null result slot, a call, detach, wrap,
		// release.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000064,varray, Shape.IID);
		// The wrapper gets the detached pointer with bAddRef false.
		returnValue = AdjustmentsJCW.getAdjustmentsFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    MsoAutoShapeType AutoShapeType();

	public int getAutoShapeType() throws ComJniException
	{
	    int returnValue =0;
		// Int results start at 0 and use type code 0x3 with true for the result slot.
		Variant[] varray= {new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x000000068,varray, Shape.IID);
		// Results sent with code 0x3 are read with toInt, while those with 0x16 use getInt.
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void AutoShapeType([in] MsoAutoShapeType AutoShapeType );

	public void setAutoShapeType(int AutoShapeType) throws ComJniException
	{
		// Offset 0x6c, directly after getAutoShapeType at 0x68.
		Variant[] varray= {new Variant(AutoShapeType, (short)0x3, false)};
		vtblCall(0x00000006c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    MsoBlackWhiteMode BlackWhiteMode();

	public int getBlackWhiteMode() throws ComJniException
	{
	    int returnValue =0;
		// Same int-result pattern as getAutoShapeType, at offset 0x70.
		Variant[] varray= {new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x000000070,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void BlackWhiteMode([in] MsoBlackWhiteMode BlackWhiteMode );
	public void setBlackWhiteMode(
					int BlackWhiteMode) throws ComJniException
	{
		Variant[] varray= {
									new Variant(BlackWhiteMode, (short)0x3, false)};
		// Offset 0x74, one step after getBlackWhiteMode.
		vtblCall(0x000000074,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    _CalloutFormat* Callout();

	public CalloutFormat getCallout() throws ComJniException
	{
	    CalloutFormat returnValue =null;
		// Result slot for the callout sub-object, filled at offset 0x78.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000078,varray, Shape.IID);
		returnValue = CalloutFormatJCW.getCalloutFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    long ConnectionSiteCount();

	public int getConnectionSiteCount() throws ComJniException
	{
	    int returnValue =0;
		// This count is sent with code 0x16 and read with getInt, unlike the 0x3 and toInt
		// getters; getZOrderPosition and getId follow the same pattern.
		Variant[] varray= {new Variant(returnValue, (short)0x16, true)};
		vtblCall(0x00000007c,varray, Shape.IID);
		returnValue = varray[0].getInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    MsoTriState Connector();

	public int getConnector() throws ComJniException
	{
	    int returnValue =0;
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		// Offset 0x80; read with toInt like the other 0x3 results.
		vtblCall(0x000000080,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

	public ConnectorFormat getConnectorFormat() throws ComJniException
	{
	    ConnectorFormat returnValue =null;
		// Result slot for the connector sub-object, filled at offset 0x84.
		Variant[] varray= {
				new Variant(returnValue, true)};
		vtblCall(0x000000084,varray, Shape.IID);
		returnValue = ConnectorFormatJCW.getConnectorFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    _FillFormat* Fill();

	public FillFormat getFill() throws ComJniException
	{
	    FillFormat returnValue =null;
		// Result slot for the fill sub-object, filled at offset 0x88.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000088,varray, Shape.IID);
		returnValue = FillFormatJCW.getFillFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    GroupShapes* GroupItems();

	public GroupShapes getGroupItems() throws ComJniException
	{
	    GroupShapes returnValue =null;
		// Result slot for the group-items collection, filled at offset 0x8c.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x00000008c,varray, Shape.IID);
		returnValue = GroupShapesJCW.getGroupShapesFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//  float Height();

	public float getHeight() throws ComJniException
	{
	    float returnValue = 0.0f;
		// Float results start at 0.0f, use the float constructor with true, and are read back with
		// getFloat.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000090,varray, Shape.IID);
		returnValue = varray[0].getFloat();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void Height([in] float Height );

	public void setHeight(float Height) throws ComJniException
	{
		// Offset 0x94 pairs with getHeight at 0x90.
		Variant[] varray= {new Variant(Height, false)};
		vtblCall(0x000000094,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  MsoTriState HorizontalFlip();

	public int getHorizontalFlip() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0x98; this property has only a getter in this class.
		Variant[] varray= {new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x000000098,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    float Left();
	public float getLeft() throws ComJniException
	{
	    float returnValue =0.0f;
		// Same float-result pattern as getHeight, at offset 0x9c.
		Variant[] varray= {new Variant(returnValue, true)};
		vtblCall(0x00000009c,varray, Shape.IID);
		returnValue = varray[0].getFloat();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void Left([in] float Left );

	public void setLeft(float Left) throws ComJniException
	{
		// Offset 0xa0 pairs with getLeft at 0x9c.
		Variant[] varray= {new Variant(Left, false)};
		vtblCall(0x0000000a0,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    _LineFormat* Line();

	public LineFormat getLine() throws ComJniException
	{
		LineFormat returnValue =null;
		// Result slot for the line sub-object, filled at offset 0xa4.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000a4,varray, Shape.IID);
		returnValue = LineFormatJCW.getLineFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    MsoTriState LockAspectRatio();

	public int getLockAspectRatio() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0xa8, read with toInt.
		Variant[] varray= {new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x0000000a8,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void LockAspectRatio([in] MsoTriState LockAspectRatio );

	public void setLockAspectRatio(
					int LockAspectRatio) throws ComJniException
	{
		// Offset 0xac pairs with getLockAspectRatio at 0xa8.
		Variant[] varray= {
									new Variant(LockAspectRatio, (short)0x3, false)};
		vtblCall(0x0000000ac,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  BSTR Name();

	public String getName() throws ComJniException
	{
        String returnValue =null;
		// String results use type code 0x8 with a null starting value.
		Variant[] varray= {
									new Variant(returnValue, (short)0x8, true)};
		vtblCall(0x0000000b0,varray, Shape.IID);
		// getString reads the text before the release loop frees the Variant.
		returnValue = varray[0].getString();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void Name([in] BSTR Name );

	public void setName(String Name) throws ComJniException
	{
		// The name goes out with type code 0x8, matching the code getName reads with.
		Variant[] varray= {
									new Variant(Name, (short)0x8, false)};
		vtblCall(0x0000000b4,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  ShapeNodes* Nodes();

	public ShapeNodes getNodes() throws ComJniException
	{
	    ShapeNodes returnValue =null;
		// Result slot for the nodes collection, filled at offset 0xb8.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000b8,varray, Shape.IID);
		returnValue = ShapeNodesJCW.getShapeNodesFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    float Rotation();

	public float getRotation() throws ComJniException
	{
	    float returnValue =0.0f;
		// Same float-result pattern as getHeight, at offset 0xbc.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000bc,varray, Shape.IID);
		returnValue = varray[0].getFloat();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void Rotation([in] float Rotation );

	public void setRotation(float Rotation) throws ComJniException
	{
		// Offset 0xc0 pairs with getRotation at 0xbc.
		Variant[] varray= {
									new Variant(Rotation, false)};
		vtblCall(0x0000000c0,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    _PictureFormat* PictureFormat();
	public PictureFormat getPictureFormat() throws ComJniException
	{
	    PictureFormat returnValue =null;
		// Result slot for the picture-format sub-object, filled at offset 0xc4.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000c4,varray, Shape.IID);
		returnValue = PictureFormatJCW.getPictureFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//  ShadowFormat* Shadow();

	public ShadowFormat getShadow() throws ComJniException
	{
	    ShadowFormat returnValue =null;
		// Result slot for the shadow sub-object, filled at offset 0xc8.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000c8,varray, Shape.IID);
		returnValue = ShadowFormatJCW.getShadowFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    _TextEffectFormat* TextEffect();

	public TextEffectFormat getTextEffect() throws ComJniException
	{
	    TextEffectFormat returnValue =null;
		// Result slot for the text-effect sub-object, filled at offset 0xcc.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000cc,varray, Shape.IID);
		returnValue = TextEffectFormatJCW.getTextEffectFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    _TextFrame* TextFrame();

	public TextFrame getTextFrame() throws ComJniException
	{
	    TextFrame returnValue =null;
		// Result slot for the text-frame sub-object, filled at offset 0xd0.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000d0,varray, Shape.IID);
		returnValue = TextFrameJCW.getTextFrameFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    _ThreeDFormat* ThreeD();

	public ThreeDFormat getThreeD() throws ComJniException
	{
	    ThreeDFormat returnValue =null;
		// Result slot for the 3-D format sub-object, filled at offset 0xd4.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000d4,varray, Shape.IID);
		returnValue = ThreeDFormatJCW.getThreeDFormatFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//  float Top();

	public float getTop() throws ComJniException
	{
	    float returnValue =0.0f;
		// Same float-result pattern as getHeight, at offset 0xd8.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000d8,varray, Shape.IID);
		returnValue = varray[0].getFloat();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    void Top([in] float Top );

	public void setTop(float Top) throws ComJniException
	{
		// Offset 0xdc pairs with getTop at 0xd8.
		Variant[] varray= {
									new Variant(Top, false)};
		vtblCall(0x0000000dc,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    MsoShapeType Type();

	public int getType() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0xe0, read with toInt.
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x0000000e0,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    MsoTriState VerticalFlip();

	public int getVerticalFlip() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0xe4; like getHorizontalFlip, only a getter exists here.
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x0000000e4,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    VARIANT Vertices();

	public Variant getVertices() throws ComJniException
	{
	    Variant returnValue = new Variant();
		// The result slot is built from an empty Variant rather than a typed zero or null.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000e8,varray, Shape.IID);
		// getVariant reads the returned value out of the result slot before that slot is released.
		returnValue = varray[0].getVariant();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    MsoTriState Visible();

	public int getVisible() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0xec, read with toInt.
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x0000000ec,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void Visible([in] MsoTriState Visible );

	public void setVisible(
					int Visible) throws ComJniException
	{
		// Offset 0xf0 pairs with getVisible at 0xec.
		Variant[] varray= {
									new Variant(Visible, (short)0x3, false)};
		vtblCall(0x0000000f0,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  float Width();

	public float getWidth() throws ComJniException
	{
	    float returnValue =0.0f;
		// Same float-result pattern as getHeight, at offset 0xf4.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x0000000f4,varray, Shape.IID);
		returnValue = varray[0].getFloat();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void Width([in] float Width );

	public void setWidth(float Width) throws ComJniException
	{
		// Offset 0xf8 pairs with getWidth at 0xf4.
		Variant[] varray= {
									new Variant(Width, false)};
		vtblCall(0x0000000f8,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    long ZOrderPosition();

	public int getZOrderPosition() throws ComJniException
	{
	    int returnValue =0;
		// Sent with code 0x16 and read with getInt, like getConnectionSiteCount.
		Variant[] varray= {new Variant(returnValue, (short)0x16, true)};
		vtblCall(0x0000000fc,varray, Shape.IID);
		returnValue = varray[0].getInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    Script* Script();

	public Script getScript() throws ComJniException
	{
	    Script returnValue =null;
		// Result slot for the script sub-object, filled at offset 0x100.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000100,varray, Shape.IID);
		returnValue = ScriptJCW.getScriptFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//  BSTR AlternativeText();

	public String getAlternativeText() throws ComJniException
	{
        String returnValue =null;
		// Same string pattern as getName, at offset 0x104.
		Variant[] varray= {
									new Variant(returnValue, (short)0x8, true)};
		vtblCall(0x000000104,varray, Shape.IID);
		returnValue = varray[0].getString();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void AlternativeText([in] BSTR AlternativeText );

	public void setAlternativeText(String AlternativeText) throws ComJniException
	{
		// Offset 0x108 pairs with getAlternativeText at 0x104, with type code 0x8.
		Variant[] varray= {
									new Variant(AlternativeText, (short)0x8, false)};
		vtblCall(0x000000108,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//  MsoTriState HasDiagram();

	public int getHasDiagram() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0x10c, read with toInt.
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x00000010c,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//  IMsoDiagram* Diagram();

	public IMsoDiagram getDiagram() throws ComJniException
	{
	    IMsoDiagram returnValue =null;
		// Result slot for the diagram sub-object, filled at offset 0x110.
		Variant[] varray= {new Variant(returnValue, true)};
		vtblCall(0x000000110,varray, Shape.IID);
		returnValue = IMsoDiagramJCW.getIMsoDiagramFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    MsoTriState HasDiagramNode();

	public int getHasDiagramNode() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0x114, read with toInt.
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x000000114,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    DiagramNode* DiagramNode();

	public DiagramNode getDiagramNode() throws ComJniException
	{
	    DiagramNode returnValue =null;
		// Result slot for the diagram-node sub-object, filled at offset 0x118.
		Variant[] varray= {new Variant(returnValue, true)};
		vtblCall(0x000000118,varray, Shape.IID);
		returnValue = DiagramNodeJCW.getDiagramNodeFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    MsoTriState Child();

	public int getChild() throws ComJniException
	{
	    int returnValue =0;
		// Offset 0x11c, read with toInt.
		Variant[] varray= {
									new Variant(returnValue, (short)0x3, true)};
		vtblCall(0x00000011c,varray, Shape.IID);
		returnValue = varray[0].toInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    Shape* ParentGroup();

	public Shape getParentGroup() throws ComJniException
	{
	    Shape returnValue =null;
		// Result slot filled at offset 0x120.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000120,varray, Shape.IID);
		// getShapeFromComPtr gives null for a zero pointer, so a zero result reaches the caller as
		// null.
		returnValue = ShapeJCW.getShapeFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//    CanvasShapes* CanvasItems();

	public CanvasShapes getCanvasItems() throws ComJniException
	{
	    CanvasShapes returnValue =null;
		// Result slot for the canvas-items collection, filled at offset 0x124.
		Variant[] varray= {
									new Variant(returnValue, true)};
		vtblCall(0x000000124,varray, Shape.IID);
		returnValue = CanvasShapesJCW.getCanvasShapesFromComPtr(varray[0].detachUnknownPtr(), false);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();

		return returnValue;
	}

//  long Id();

	public int getId() throws ComJniException
	{
	    int returnValue = 0;
		// Sent with code 0x16 and read with getInt, like getConnectionSiteCount.
		Variant[] varray= {
									new Variant(returnValue, (short)0x16, true)};
		vtblCall(0x000000128,varray, Shape.IID);
		returnValue = varray[0].getInt();
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
		return returnValue;
	}

//    void CanvasCropLeft([in] float Increment );

	public void canvasCropLeft(
					float Increment) throws ComJniException
	{
		// Each canvas-crop method sends one float; the four offsets run 0x12c, 0x130, 0x134,
		// 0x138.
		Variant[] varray= {
									new Variant(Increment, false)};
		vtblCall(0x00000012c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    void CanvasCropTop([in] float Increment );

	public void canvasCropTop(
					float Increment) throws ComJniException
	{
		// Offset 0x130, second of the four crop calls.
		Variant[] varray= {
									new Variant(Increment, false)};
		vtblCall(0x000000130,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    void CanvasCropRight([in] float Increment );

	public void canvasCropRight(
					float Increment) throws ComJniException
	{
		// Offset 0x134, third of the four crop calls.
		Variant[] varray= {
									new Variant(Increment, false)};
		vtblCall(0x000000134,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    void CanvasCropBottom([in] float Increment );

	public void canvasCropBottom(
					float Increment) throws ComJniException
	{
		// Offset 0x138, last of the four crop calls.
		Variant[] varray= {
									new Variant(Increment, false)};
		vtblCall(0x000000138,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}

//    void RTF([in] BSTR RTF );

	public void setRTF(String rhs) throws ComJniException
	{
		// Write-only: this class has no matching getter; the string goes out with type code 0x8 to
		// offset 0x13c, the highest offset used here.
		Variant[] varray= {
									new Variant(rhs, (short)0x8, false)};
		vtblCall(0x00000013c,varray, Shape.IID);
		for(int vCount = 0; vCount < varray.length;vCount ++) varray[vCount].release();
	}
}
