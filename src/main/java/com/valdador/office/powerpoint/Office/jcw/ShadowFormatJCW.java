package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ColorFormat;
import com.valdador.office.powerpoint.Office.ShadowFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over a COM ShadowFormat object. Getters and setters come in pairs on consecutive
 * vtable entries, with each setter at the getter's offset plus 4.
 */
public class ShadowFormatJCW extends _IMsoDispObjJCW implements ShadowFormat {
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// STATIC FACTORY METHODS FOR CREATING OBJECT
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns a ShadowFormat wrapper for a COM pointer
	 * to an object that implements the ShadowFormat interface.
	 * @param comPtr The COM pointer of the object implementing the ShadowFormat interface
	 * @param bAddRef Passed on to the base wrapper; tells whether the pointer's
	 * reference count is to be incremented.
	 * @return A new ShadowFormat wrapper, or null if comPtr is 0.
	 */
	public static ShadowFormat getShadowFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException 
	{
		// A zero pointer yields null rather than a wrapper.
		return comPtr != 0 ? new ShadowFormatJCW(comPtr, bAddRef) : null;
	}

	/**
	 * Returns a ShadowFormat wrapper for a COM pointer, bound to the
	 * ShadowFormat interface.
	 * @param comPtr The COM pointer of the object implementing the ShadowFormat interface.
	 * @return A new ShadowFormat wrapper, or null if comPtr is 0.
	 */
	public static ShadowFormat getShadowFormatFromComPtr(int comPtr) throws ComJniException 
	{
		// Binds the wrapper to ShadowFormat.IID instead of taking an add-ref flag.
		return comPtr != 0 ? new ShadowFormatJCW(comPtr) : null;
	}
	
	/** 
	 * Wraps unk as a ShadowFormat, bound to the ShadowFormat interface.
	 * @return The java proxy representing the unk object, or null if unk is null.
	 */
	public static ShadowFormat getShadowFormatFromUnknown(final IUnknown unk) throws ComJniException 
	{
		// A null unk yields null.
		return unk != null ? new ShadowFormatJCW(unk) : null;
	}
	
	/**
	 * Similar to getShadowFormatFromComPtr, but passes releaseComPtr on to the
	 * base wrapper. Returns null if comPtr is 0.
	 */	
	public static ShadowFormat convertComPtrToShadowFormat(int comPtr, boolean releaseComPtr) throws ComJniException 
	{
		// The true argument selects the constructor bound to ShadowFormat.IID. releaseComPtr goes
		// to the base wrapper.
		return comPtr != 0 ? new ShadowFormatJCW(comPtr, true, releaseComPtr) : null;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(int comPtr, boolean bAddRef) throws ComJniException 
	{
		super(comPtr, bAddRef);
	}

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(int comPtr) throws ComJniException 
	{
		super(comPtr, ShadowFormat.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(int comPtr, Guid guid) throws ComJniException 
	{
		super(comPtr, guid);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(final IUnknown unk) throws ComJniException 
	{
		super(unk, ShadowFormat.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(final IUnknown unk, Guid guid) throws ComJniException 
	{
		super(unk, guid);
	}
			
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, ShadowFormat.IID, releaseComPtr);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getShadowFormatFromComPtr or getShadowFormatFromUnknown
	//! methods instead.
	protected ShadowFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Interface members, each calling the ShadowFormat vtable entry at the given byte offset
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public IDispatch getParent() throws ComJniException
	{
		// Parent is returned as a plain IDispatch because its concrete type is not fixed by this
		// interface.
		IDispatch returnValue = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(36, args, ShadowFormat.IID);
		// Detaching before release hands ownership of the parent pointer to the returned wrapper.
		// A zero pointer gives null.
		returnValue = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * Adds Increment to the current horizontal offset rather than setting it, so calling twice
	 * with 2 moves the shadow by 4 in total.
	 */
	public void incrementOffsetX(float Increment) throws ComJniException
	{
		Variant[] args = new Variant[1];
		// The false flag marks this as an in-argument, so nothing is read back after the call.
		args[0] = new Variant(Increment, false);
		vtblCall(40, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * Relative counterpart of setOffsetY, one vtable slot after incrementOffsetX.
	 */
	public void incrementOffsetY(float Increment) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Increment, false);
		vtblCall(44, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * Returns null when the call leaves no color object in the out-argument.
	 */
	public ColorFormat getForeColor() throws ComJniException
	{
		ColorFormat returnValue = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(48, args, ShadowFormat.IID);
		// The ColorFormat wrapper takes ownership of the detached pointer, with no add-ref.
		returnValue = ColorFormatJCW.getColorFormatFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * ForeColor is wrapped as an in-argument Variant. Its Variant is released afterwards like any
	 * other argument.
	 */
	public void setForeColor(ColorFormat ForeColor) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(ForeColor, false);
		vtblCall(52, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * The int getters in this class share one Variant type code with their setters, and each pair
	 * uses adjacent offsets, for example 56 and 60.
	 */
	public int getObscured() throws ComJniException
	{
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 3, true);
		vtblCall(56, args, ShadowFormat.IID);
		returnValue = args[0].toInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	public void setObscured(int Obscured) throws ComJniException
	{
		Variant[] args = new Variant[1];
		// The same type code as in getObscured is used here, so the get and set pair stays
		// symmetric.
		args[0] = new Variant(Obscured, (short) 3, false);
		vtblCall(60, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * Float properties use the float Variant constructor with no explicit type code, and they are
	 * read back with getFloat.
	 */
	public float getOffsetX() throws ComJniException
	{
		float returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(64, args, ShadowFormat.IID);
		returnValue = args[0].getFloat();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * Sets the absolute horizontal offset, whereas incrementOffsetX adjusts it relatively.
	 */
	public void setOffsetX(float OffsetX) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(OffsetX, false);
		vtblCall(68, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	public float getOffsetY() throws ComJniException
	{
		float returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(72, args, ShadowFormat.IID);
		returnValue = args[0].getFloat();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	public void setOffsetY(float OffsetY) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(OffsetY, false);
		vtblCall(76, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * The value is passed through as the COM object reports it, with no range check on the Java
	 * side.
	 */
	public float getTransparency() throws ComJniException
	{
		float returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(80, args, ShadowFormat.IID);
		returnValue = args[0].getFloat();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * No range check is made here. Out-of-range values are left for the COM object to reject
	 * through ComJniException.
	 */
	public void setTransparency(float Transparency) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Transparency, false);
		vtblCall(84, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * Type, Visible and Obscured are returned as raw ints and are not mapped to Java constants.
	 */
	public int getType() throws ComJniException
	{
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 3, true);
		vtblCall(88, args, ShadowFormat.IID);
		returnValue = args[0].toInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	public void setType(int Type) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Type, (short) 3, false);
		vtblCall(92, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
	/**
	 * Visible is an int rather than a boolean, so the callee's own encoding reaches the caller
	 * unchanged.
	 */
	public int getVisible() throws ComJniException
	{
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 3, true);
		vtblCall(96, args, ShadowFormat.IID);
		returnValue = args[0].toInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	public void setVisible(int Visible) throws ComJniException
	{
		Variant[] args = new Variant[1];
		args[0] = new Variant(Visible, (short) 3, false);
		vtblCall(100, args, ShadowFormat.IID);
		for (int i = 0; i < args.length; i++)
			args[i].release();
	}
	
}
