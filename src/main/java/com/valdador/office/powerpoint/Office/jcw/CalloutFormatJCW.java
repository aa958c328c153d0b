/*
 * Wraps a COM object that exposes the CalloutFormat interface. Java callers can read and set
 * callout properties such as accent, angle, border, gap and type, and can invoke the
 * automaticLength, customDrop, customLength and presetDrop actions. Static factories map a zero
 * pointer or null IUnknown to null and otherwise build a wrapper. Constructors pass the pointer
 * with CalloutFormat.IID or a caller's Guid to _IMsoDispObjJCW. Every member builds a Variant
 * array of inputs and at most one out slot, calls vtblCall with its own number and the interface
 * IID, reads any result, then releases each Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.CalloutFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class CalloutFormatJCW extends _IMsoDispObjJCW implements CalloutFormat
{

	public static CalloutFormat getCalloutFormatFromComPtr(int comPtr,boolean bAddRef)
	throws ComJniException
	{
		// Returns null for a zero pointer rather than wrapping it; bAddRef is forwarded unchanged
		// to the superclass.
		return (comPtr == 0) ? null : new CalloutFormatJCW(comPtr, bAddRef);
	}

	public static CalloutFormat getCalloutFormatFromComPtr(int comPtr)
	throws ComJniException
	{
		return (comPtr == 0) ? null : new CalloutFormatJCW(comPtr);
	}

	public static CalloutFormat getCalloutFormatFromUnknown(IUnknown unk)
	throws ComJniException
	{
		return (unk == null) ? null : new CalloutFormatJCW(unk);
	}

	public static CalloutFormat convertComPtrToCalloutFormat(int comPtr, boolean releaseComPtr)
	throws ComJniException
	{
		// useQI is fixed at true, and the constructor forwards releaseComPtr unchanged to the
		// superclass together with CalloutFormat.IID.
		return (comPtr == 0) ? null : new CalloutFormatJCW(comPtr,true,releaseComPtr);
	}

	protected CalloutFormatJCW(int comPtr,boolean bAddRef)
	throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected CalloutFormatJCW(int comPtr)
	throws ComJniException
	{
		// Constructors that take no Guid supply CalloutFormat.IID, so the superclass always
		// receives this interface's identifier in that case.
		super(comPtr, CalloutFormat.IID);
	}

	protected CalloutFormatJCW(int comPtr, Guid guid)
	throws ComJniException
	{
		super(comPtr, guid);
	}

	protected CalloutFormatJCW(IUnknown unk)
	throws ComJniException
	{
		super(unk, CalloutFormat.IID);
	}

	protected CalloutFormatJCW(IUnknown unk, Guid guid)
	throws ComJniException
	{
		super(unk, guid);
	}

	protected CalloutFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr)
	throws ComJniException
	{
		super(comPtr, CalloutFormat.IID, releaseComPtr);
	}

	protected CalloutFormatJCW(int comPtr, Guid iid, boolean releaseComPtr)
	throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	public com.inzoom.comjni.IDispatch getParent()
	throws ComJniException
	{
		com.inzoom.comjni.IDispatch result = null;
	
		Variant[] args = new Variant[] {
			new Variant(result,true)
		};
		vtblCall(36, args, CalloutFormat.IID);	
		// Detaching the pointer keeps it out of the Variant's release below, and wrapping with
		// bAddRef false lets the returned IDispatch hold that reference.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void automaticLength()
	throws ComJniException
	{
	
		// There are no arguments, so the array is empty and the release loop below runs zero
		// times.
		Variant[] args = new Variant[] {
		};
		vtblCall(40, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public void customDrop(float Drop)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(Drop,false)
		};
		vtblCall(44, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public void customLength(float Length)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(Length,false)
		};
		vtblCall(48, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public void presetDrop(int DropType)
	throws ComJniException
	{
	
		// DropType is sent as a VT_I4 input, and this method does no range check on it before the
		// call.
		Variant[] args = new Variant[] {
			new Variant(DropType,(short) Variant.VT_I4, false)
		};
		vtblCall(52, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public int getAccent()
	throws ComJniException
	{
		int result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		vtblCall(56, args, CalloutFormat.IID);	
		// toInt converts the VT_I4 out slot back to a Java int; the initial 0 only seeds the slot.
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setAccent(int Accent)
	throws ComJniException
	{
	
		// Setters pass their value as the sole input Variant and read nothing back after vtblCall.
		Variant[] args = new Variant[] {
			new Variant(Accent,(short) Variant.VT_I4, false)
		};
		vtblCall(60, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public int getAngle()
	throws ComJniException
	{
		int result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		// Each member uses a distinct number paired with CalloutFormat.IID, and a property's
		// getter and setter differ, for example 64 for getAngle and 68 for setAngle.
		vtblCall(64, args, CalloutFormat.IID);	
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setAngle(int Angle)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(Angle,(short) Variant.VT_I4, false)
		};
		vtblCall(68, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public int getAutoAttach()
	throws ComJniException
	{
		int result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		vtblCall(72, args, CalloutFormat.IID);	
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setAutoAttach(int AutoAttach)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(AutoAttach,(short) Variant.VT_I4, false)
		};
		vtblCall(76, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public int getAutoLength()
	throws ComJniException
	{
		int result = 0;
	
		// No matching set method follows, unlike accent, angle or border, so this value is
		// read-only through this wrapper.
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		vtblCall(80, args, CalloutFormat.IID);	
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public int getBorder()
	throws ComJniException
	{
		int result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		vtblCall(84, args, CalloutFormat.IID);	
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setBorder(int Border)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(Border,(short) Variant.VT_I4, false)
		};
		vtblCall(88, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public float getDrop()
	throws ComJniException
	{
		float result = 0;
	
		// For float getters the out slot's type comes from the float overload of Variant, and
		// getFloat reads it back after the call.
		Variant[] args = new Variant[] {
			new Variant(result,true)
		};
		vtblCall(92, args, CalloutFormat.IID);	
		result = args[0].getFloat();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public int getDropType()
	throws ComJniException
	{
		int result = 0;
	
		// Like the other int getters, this builds a VT_I4 out slot marked true, and only the value
		// that comes back through it is returned.
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		vtblCall(96, args, CalloutFormat.IID);	
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public float getGap()
	throws ComJniException
	{
		float result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,true)
		};
		vtblCall(100, args, CalloutFormat.IID);	
		result = args[0].getFloat();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setGap(float Gap)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(Gap,false)
		};
		vtblCall(104, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}

	public float getLength()
	throws ComJniException
	{
		float result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,true)
		};
		vtblCall(108, args, CalloutFormat.IID);	
		result = args[0].getFloat();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public int getType()
	throws ComJniException
	{
		int result = 0;
	
		Variant[] args = new Variant[] {
			new Variant(result,(short) Variant.VT_I4, true)
		};
		vtblCall(112, args, CalloutFormat.IID);	
		result = args[0].toInt();
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}

	public void setType(int Type)
	throws ComJniException
	{
	
		Variant[] args = new Variant[] {
			new Variant(Type,(short) Variant.VT_I4, false)
		};
		// As with the other setters, nothing is returned; the release loop frees the single input
		// Variant after the call.
		vtblCall(116, args, CalloutFormat.IID);	
	
		for(int i = 0; i < args.length; i++ ) args[i].release();
	}


}
