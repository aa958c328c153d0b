/*
 * Wraps a COM pane interface pointer as a Java Pane, exposing its parent, its application, its
 * view type, its active state and an activate call. The static factories return null for a zero
 * pointer or a null IUnknown, and otherwise build a PaneJCW bound to Pane.IID or to a given id.
 * Each method puts its arguments and result slot into a Variant array, calls vtblCall with a slot
 * number and Pane.IID, reads the result, and then releases the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Pane;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PaneJCW extends IDispatchJCW implements Pane, IDispatch
{
	// ** Static methods for various ways of getting to Java peer object
	
	public static Pane getPaneFromComPtr(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
	{
		// A zero pointer gives null, so callers such as Panes.item can pass a returned pointer
		// straight through without checking it first.
		return comPtr == 0 ? null : new PaneJCW(comPtr, bAddRef);
	}

	public static Pane getPaneFromComPtr(int comPtr) throws com.inzoom.comjni.ComJniException
	{
		return comPtr == 0 ? null : new PaneJCW(comPtr);
	}

	public static Pane getPaneFromUnknown(IUnknown unk) throws com.inzoom.comjni.ComJniException
	{
		return unk == null ? null : new PaneJCW(unk);
	}
	
	public static Pane convertComPtrToPane(int comPtr, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		// Reaches IDispatchJCW with Pane.IID and the caller's releaseComPtr.
		return comPtr == 0 ? null : new PaneJCW(comPtr, true, releaseComPtr);
	}
	
	// Internal methods to construct objects
    
	protected PaneJCW(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, bAddRef);
	}
	
	protected PaneJCW(int comPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, Pane.IID);
	}
	
	protected PaneJCW(int comPtr, Guid guid) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, guid);
	}
	
	protected PaneJCW(IUnknown unk) throws com.inzoom.comjni.ComJniException
	{
		super(unk, Pane.IID);
	}
	
	protected PaneJCW(IUnknown unk, Guid guid) throws com.inzoom.comjni.ComJniException
	{
		super(unk, guid);
	}
	
	protected PaneJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, Pane.IID, releaseComPtr);
	}
	
	protected PaneJCW(int comPtr, Guid iid, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	// Pane interface methods
    
	// public properties
    
	public IDispatch getParent() throws com.inzoom.comjni.ComJniException 
	{
		IDispatch rv = null;
		// Parent can be any dispatch object, so a generic IDispatchJCW wrapper is made rather than
		// a typed one.
		Variant[] variants = new Variant[ ] { new Variant(rv, true) };
		vtblCall(28, variants, Pane.IID); // ParentGet
		// The pointer is detached before the release loop, and false gives its reference to the
		// new wrapper; a zero pointer yields null.
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false /* own this comPtr */ );
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void activate() throws com.inzoom.comjni.ComJniException 
	{
		// Activate takes no arguments and returns nothing, so the array is empty and the release
		// loop does no work.
		Variant[] variants = new Variant[ ] { };
		vtblCall(32, variants, Pane.IID); // Activate
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

	public int getActive() throws com.inzoom.comjni.ComJniException 
	{
		int rv = 0;
		// The active state comes back as an int Variant with type code 3, not as a Java boolean,
		// and is read with toInt.
		Variant[] variants = new Variant[ ] { new Variant(rv, (short)3, true) };
		vtblCall(36, variants, Pane.IID); // ActiveGet
		rv = variants[0].toInt();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public Application getApplication() throws com.inzoom.comjni.ComJniException 
	{
		Application rv = null;
		// The cast picks the IDispatch Variant constructor for the empty result slot.
		Variant[] variants = new Variant[ ] { new Variant((IDispatch)rv, true) };
		vtblCall(40, variants, Pane.IID); // ApplicationGet
		// Application.getApplicationFromComPtr adopts the detached pointer, because false is
		// passed, and turns zero into null.
		rv = Application.getApplicationFromComPtr(variants[0].detachUnknownPtr(), false /* own this comPtr */ );
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public int getViewType() throws com.inzoom.comjni.ComJniException 
	{
		int rv = 0;
		// The view type is returned as a raw int with type code 3, and no mapping is done here.
		Variant[] variants = new Variant[ ] { new Variant(rv, (short)3, true) };
		vtblCall(44, variants, Pane.IID); // ViewTypeGet
		rv = variants[0].toInt();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

}
