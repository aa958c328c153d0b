/*
 * Wraps a COM LinkFormat interface pointer as a Java LinkFormat, calling its methods through the
 * vtable at fixed byte offsets under LinkFormat.IID. The factories return null for a zero pointer
 * or a null IUnknown and otherwise build the wrapper. Each property access fills a one-element
 * Variant array, makes the call, reads the value from that slot and releases every Variant. update
 * passes an empty array because it takes no arguments.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.LinkFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper for the LinkFormat COM interface; each accessor calls the
 * interface method at the given vtable byte offset.
 */
public class LinkFormatJCW extends IDispatchJCW
				implements LinkFormat, IDispatch {

	protected LinkFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	
	public static LinkFormat getLinkFormatFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		// A zero pointer yields null; bAddRef is passed to the constructor unchanged.
		return comPtr==0?
			null
			:new LinkFormatJCW(comPtr, bAddRef);
	}
	
	public static LinkFormat getLinkFormatFromComPtr(int comPtr)
	    throws ComJniException
	{
		return comPtr==0?
			null
			:new LinkFormatJCW(comPtr);
	}
	
	public static LinkFormat getLinkFormatFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return unk==null?
			null
			:new LinkFormatJCW(unk);
	}
	
	protected LinkFormatJCW(int comPtr) throws ComJniException {
		super(comPtr, LinkFormat.IID);
	}
	
	protected LinkFormatJCW(int comPtr, Guid iid) throws ComJniException {
		super(comPtr, iid);
	}
	
	protected LinkFormatJCW(IUnknown unk) throws ComJniException {
		super(unk, LinkFormat.IID);
	}
	
	protected LinkFormatJCW(IUnknown unk, Guid iid) throws ComJniException {
		super(unk, iid);
	}
	
	public static LinkFormat convertComPtrToLinkFormat(
		int interfacePtr, boolean bDelete)
				throws ComJniException {
					
		// bDelete is forwarded to the same base-class parameter that the useQI constructor calls
		// releaseComPtr.
		return interfacePtr==0 ?
			null
			:new LinkFormatJCW(interfacePtr, LinkFormat.IID, bDelete);
	}

	/**
	 * useQI is not used; the pointer is always wrapped as LinkFormat.IID.
	 */
	protected LinkFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr)
			throws ComJniException {
				
		super(comPtr, LinkFormat.IID, releaseComPtr);
	}

	protected LinkFormatJCW(int interfacePtr, Guid iid, boolean bDelete)
			throws ComJniException {
				
		super(interfacePtr, iid, bDelete);
	}
	
	public Application getApplication()
			throws ComJniException
	{
		Application Result = null;
		
		Variant[] rgOfVars = new Variant[1];
		
		// The cast to IDispatch selects the Variant constructor for a dispatch-pointer result
		// slot.
		rgOfVars[0] = new Variant
			((IDispatch)Result, true);
		// Application and Parent take slots 7 and 8 (0x1C, 0x20), right after the seven IUnknown
		// and IDispatch methods.
		vtblCall(0x1C/*28*/, rgOfVars,
			LinkFormat.IID);
		
		// Unlike LineFormatJCW.getApplication, the pointer is wrapped through
		// Application.getApplicationFromComPtr, giving a typed Application rather than a bare
		// IDispatch.
		Result = Application.
			getApplicationFromComPtr(rgOfVars[0].detachUnknownPtr(),
			false);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public IDispatch getParent()
			throws ComJniException
	{
		IDispatch Result = null;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, true);
		vtblCall(0x20/*32*/, rgOfVars,
			LinkFormat.IID);
		
		Result = getIDispatchFromComPtr
			(rgOfVars[0].detachUnknownPtr(),
			false);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public String getSourceFullName()
			throws ComJniException
	{
		String Result = null;
		
		Variant[] rgOfVars = new Variant[1];
		
		// (short)8 is VT_BSTR, the COM string type, and the slot is read back with getString.
		rgOfVars[0] = new Variant
			(Result, (short)8,
			true);
		vtblCall(0x24/*36*/, rgOfVars,
			LinkFormat.IID);
		
		Result = rgOfVars[0].getString();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setSourceFullName(String SourceFullName)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		// The string is sent as VT_BSTR with the flag false, the form every setter here uses for
		// its argument.
		rgOfVars[0] = new Variant(SourceFullName, (short)8, false);

		vtblCall(0x28/*40*/, rgOfVars,
			LinkFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getAutoUpdate()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		// AutoUpdate is exchanged as a VT_I4 int at 0x2C, and its setter follows at 0x30.
		vtblCall(0x2C/*44*/, rgOfVars,
			LinkFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setAutoUpdate(int AutoUpdate)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(AutoUpdate, (short)3, false);

		vtblCall(0x30/*48*/, rgOfVars,
			LinkFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public void update()
			throws ComJniException
	{

		// The array is empty because update takes no arguments, so the release loop below runs no
		// iterations.
		Variant[] rgOfVars = new Variant[0];
		
		vtblCall(0x34/*52*/, rgOfVars,
			LinkFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
}
