/*
 * Wraps a COM MasterEvents interface pointer as a Java MasterEvents. It extends IUnknownJCW rather
 * than IDispatchJCW and declares no methods of its own, so it only attaches to a pointer or an
 * IUnknown under MasterEvents.IID, or under a given id, and leaves reference handling to the base
 * class. The static factories return null for a zero pointer or a null IUnknown.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.MasterEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Only IUnknown is implemented, so unlike the other wrappers here no IDispatch behaviour is
 * offered.
 */
public class MasterEventsJCW extends IUnknownJCW
				implements MasterEvents, IUnknown {

	protected MasterEventsJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	
	public static MasterEvents getMasterEventsFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer yields null; bAddRef is passed to the constructor unchanged.
		return comPtr==0?
			null
			:new MasterEventsJCW(comPtr, bAddRef);
	}
	
	public static MasterEvents getMasterEventsFromComPtr(int comPtr)
	    throws ComJniException
	{
		return comPtr==0?
			null
			:new MasterEventsJCW(comPtr);
	}
	
	public static MasterEvents getMasterEventsFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return unk==null?
			null
			:new MasterEventsJCW(unk);
	}
	
	/**
	 * With no id given, the pointer is always attached under MasterEvents.IID.
	 */
	protected MasterEventsJCW(int comPtr) throws ComJniException {
		super(comPtr, MasterEvents.IID);
	}
	
	protected MasterEventsJCW(int comPtr, Guid iid) throws ComJniException {
		super(comPtr, iid);
	}
	
	protected MasterEventsJCW(IUnknown unk) throws ComJniException {
		super(unk, MasterEvents.IID);
	}
	
	protected MasterEventsJCW(IUnknown unk, Guid iid) throws ComJniException {
		super(unk, iid);
	}
	
	public static MasterEvents convertComPtrToMasterEvents(
		int interfacePtr, boolean bDelete)
				throws ComJniException {
					
		// bDelete reaches the same base-class parameter that the useQI constructor calls
		// releaseComPtr.
		return interfacePtr==0 ?
			null
			:new MasterEventsJCW(interfacePtr, MasterEvents.IID, bDelete);
	}

	/**
	 * useQI is not used; the pointer is always wrapped as MasterEvents.IID.
	 */
	protected MasterEventsJCW(int comPtr, boolean useQI, boolean releaseComPtr)
			throws ComJniException {
				
		super(comPtr, MasterEvents.IID, releaseComPtr);
	}

	protected MasterEventsJCW(int interfacePtr, Guid iid, boolean bDelete)
			throws ComJniException {
				
		super(interfacePtr, iid, bDelete);
	}
	
}
