package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ShapeNode;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over a COM ShapeNode object, exposing read-only properties of one node.
 */
public class ShapeNodeJCW extends _IMsoDispObjJCW implements ShapeNode {
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// STATIC FACTORY METHODS FOR CREATING OBJECT
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns a ShapeNode wrapper for a COM pointer
	 * to an object that implements the ShapeNode interface.
	 * @param comPtr The COM pointer of the object implementing the ShapeNode interface
	 * @param bAddRef Passed on to the base wrapper; tells whether the pointer's
	 * reference count is to be incremented.
	 * @return A new ShapeNode wrapper, or null if comPtr is 0.
	 */
	public static ShapeNode getShapeNodeFromComPtr(int comPtr, boolean bAddRef) throws ComJniException 
	{
		// A zero pointer yields null rather than a wrapper.
		return comPtr != 0 ? new ShapeNodeJCW(comPtr, bAddRef) : null;
	}

	/**
	 * Returns a ShapeNode wrapper for a COM pointer, bound to the
	 * ShapeNode interface.
	 * @param comPtr The COM pointer of the object implementing the ShapeNode interface.
	 * @return A new ShapeNode wrapper, or null if comPtr is 0.
	 */
	public static ShapeNode getShapeNodeFromComPtr(int comPtr) throws ComJniException 
	{
		// Binds the wrapper to ShapeNode.IID instead of taking an add-ref flag.
		return comPtr != 0 ? new ShapeNodeJCW(comPtr) : null;
	}
	
	/** 
	 * Wraps unk as a ShapeNode, bound to the ShapeNode interface.
	 * @return The java proxy representing the unk object, or null if unk is null.
	 */
	public static ShapeNode getShapeNodeFromUnknown(final IUnknown unk) throws ComJniException 
	{
		// A null unk yields null.
		return unk != null ? new ShapeNodeJCW(unk) : null;
	}
	
	/**
	 * Similar to getShapeNodeFromComPtr, but passes releaseComPtr on to the
	 * base wrapper. Returns null if comPtr is 0.
	 */	
	public static ShapeNode convertComPtrToShapeNode(int comPtr, boolean releaseComPtr) throws ComJniException 
	{
		// The true argument selects the constructor bound to ShapeNode.IID. releaseComPtr goes to
		// the base wrapper.
		return comPtr != 0 ? new ShapeNodeJCW(comPtr, true, releaseComPtr) : null;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(int comPtr, boolean bAddRef) throws ComJniException 
	{
		super(comPtr, bAddRef);
	}

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(int comPtr) throws ComJniException 
	{
		super(comPtr, ShapeNode.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(int comPtr, Guid guid) throws ComJniException 
	{
		super(comPtr, guid);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(final IUnknown unk) throws ComJniException 
	{
		super(unk, ShapeNode.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(final IUnknown unk, Guid guid) throws ComJniException 
	{
		super(unk, guid);
	}
			
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, ShapeNode.IID, releaseComPtr);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShapeNodeFromComPtr or getShapeNodeFromUnknown
	//! methods instead.
	protected ShapeNodeJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Interface members, each calling the ShapeNode vtable entry at the given byte offset
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public IDispatch getParent() throws ComJniException
	{
		// Parent is returned as a plain IDispatch. A zero result pointer gives null.
		IDispatch returnValue = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(36, args, ShapeNode.IID);
		// Detaching before release hands the parent pointer's ownership to the returned wrapper.
		returnValue = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	public int getEditingType() throws ComJniException
	{
		// The result is read with toInt before the release loop, because releasing first would
		// lose it.
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 3, true);
		vtblCall(40, args, ShapeNode.IID);
		returnValue = args[0].toInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * Points comes back as a generic Variant, so callers must inspect its contents themselves.
	 */
	public Variant getPoints() throws ComJniException
	{
		Variant returnValue = new Variant();
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(44, args, ShapeNode.IID);
		// getVariant is called before the release loop, because releasing args[0] first would lose
		// the returned value.
		returnValue = args[0].getVariant();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * One vtable slot past Points, at offset 48, and read the same way as getEditingType.
	 */
	public int getSegmentType() throws ComJniException
	{
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 3, true);
		vtblCall(48, args, ShapeNode.IID);
		returnValue = args[0].toInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
}
