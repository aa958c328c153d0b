package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.SldEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Extends IUnknownJCW, not IDispatchJCW, and declares no methods of its own; it only wraps and
 * casts pointers.
 */
public class SldEventsJCW extends IUnknownJCW implements SldEvents, IUnknown
{
	// Safe factory methods(COM pointers may or may not be identical )
	public static SldEvents getSldEventsFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer gives null.
		return (comPtr == 0 ? null : new SldEventsJCW(comPtr, bAddRef));
	}
	public static SldEvents getSldEventsFromComPtr(int comPtr)
		throws ComJniException
	{
		return (comPtr == 0 ? null : new SldEventsJCW(comPtr));
	}
	public static SldEvents getSldEventsFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return (unk == null ? null : new SldEventsJCW(unk));
	}
	
	/**
	 * Cast the supplied IUnknown COM pointer to a SldEvents object.
     * @param comPtr is a COM pointer of any type 
     * @param releaseComPtr indicates whether to release the COM pointer
     */
	public static SldEvents convertComPtrToSldEvents(int comPtr, boolean releaseComPtr)
		throws ComJniException
	{
		return (comPtr == 0 ? null : new SldEventsJCW(comPtr, true, releaseComPtr));
	}
	
	protected SldEventsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
	protected SldEventsJCW(int comPtr) throws ComJniException
	{
		super(comPtr, SldEvents.IID);
	}
	protected SldEventsJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}
	protected SldEventsJCW(IUnknown unk) throws ComJniException
	{
		super(unk, SldEvents.IID);
	}
	protected SldEventsJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}
	
	// Constructor called to cast a COM pointer that may be reclaimed 
	protected SldEventsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, SldEvents.IID, releaseComPtr);
	}
	
	protected SldEventsJCW(int comPtr, Guid guid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, guid, releaseComPtr);
	}
	
}
