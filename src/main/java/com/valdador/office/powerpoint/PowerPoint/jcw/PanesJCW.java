/*
 * Wraps a COM pane-collection pointer as a Java Panes, building on CollectionJCW, and adds the
 * application, parent and indexed item lookups. The static factories return null for a zero
 * pointer or a null IUnknown. Otherwise they bind the wrapper to Panes.IID or to a supplied id.
 * Item sends the index and an empty result slot through vtblCall, then wraps the returned pointer
 * with PaneJCW. That way each pane found through the collection is handed back as a Pane.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Pane;
import com.valdador.office.powerpoint.PowerPoint.Panes;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PanesJCW extends CollectionJCW implements Panes
{
	// ** Static methods for various ways of getting to Java peer object
	
	public static Panes getPanesFromComPtr(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
	{
		// A zero pointer yields null instead of an empty collection wrapper.
		return comPtr == 0 ? null : new PanesJCW(comPtr, bAddRef);
	}

	public static Panes getPanesFromComPtr(int comPtr) throws com.inzoom.comjni.ComJniException
	{
		return comPtr == 0 ? null : new PanesJCW(comPtr);
	}

	public static Panes getPanesFromUnknown(IUnknown unk) throws com.inzoom.comjni.ComJniException
	{
		return unk == null ? null : new PanesJCW(unk);
	}
	
	public static Panes convertComPtrToPanes(int comPtr, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		// Passes Panes.IID and releaseComPtr on through CollectionJCW.
		return comPtr == 0 ? null : new PanesJCW(comPtr, true, releaseComPtr);
	}
	
	// Internal methods to construct objects
    
	protected PanesJCW(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, bAddRef);
	}
	
	protected PanesJCW(int comPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, Panes.IID);
	}
	
	protected PanesJCW(int comPtr, Guid guid) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, guid);
	}
	
	protected PanesJCW(IUnknown unk) throws com.inzoom.comjni.ComJniException
	{
		super(unk, Panes.IID);
	}
	
	protected PanesJCW(IUnknown unk, Guid guid) throws com.inzoom.comjni.ComJniException
	{
		super(unk, guid);
	}
	
	protected PanesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, Panes.IID, releaseComPtr);
	}
	
	protected PanesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}

	// Panes interface methods
    
	// public properties
    
	public Application getApplication() throws com.inzoom.comjni.ComJniException 
	{
		Application rv = null;
		// The null rv is cast only to choose the IDispatch Variant constructor, and true marks it
		// as the output slot.
		Variant[] variants = new Variant[ ] { new Variant((IDispatch)rv, true) };
		vtblCall(40, variants, Panes.IID); // ApplicationGet
		rv = Application.getApplicationFromComPtr(variants[0].detachUnknownPtr(), false /* own this comPtr */ );
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public Pane item(int Index) throws com.inzoom.comjni.ComJniException 
	{
		Pane rv = null;
		// The index comes first as an input Variant with type code 22, and the empty result slot
		// comes second, so the pane is read from variants[1], not variants[0].
		Variant[] variants = new Variant[ ] { new Variant(Index, (short)22, false), new Variant(rv, true) };
		vtblCall(44, variants, Panes.IID); // Item
		// PaneJCW takes ownership of the detached pointer; if the call gives back zero, item
		// returns null rather than a PaneJCW.
		rv = PaneJCW.getPaneFromComPtr(variants[1].detachUnknownPtr(), false /* own this comPtr */ );
		// Both the index Variant and the emptied result slot are released after the result has
		// been taken out.
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public IDispatch getParent() throws com.inzoom.comjni.ComJniException 
	{
		IDispatch rv = null;
		Variant[] variants = new Variant[ ] { new Variant(rv, true) };
		vtblCall(48, variants, Panes.IID); // ParentGet
		// Parent is wrapped as a plain IDispatch because its type is not fixed; a zero pointer
		// gives null.
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false /* own this comPtr */ );
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

}
