/*
 * Wraps a COM LineFormat interface pointer as a Java LineFormat, turning each property read or
 * write into a call through the interface's vtable. Static factories and protected constructors
 * attach the wrapper to a raw pointer or an IUnknown; the factories return null for a zero pointer
 * or a null IUnknown. Every accessor follows one pattern: build a one-element Variant array, call
 * vtblCall with the method's byte offset and LineFormat.IID, read the result back from that same
 * slot, then release each Variant. The getter and setter of a property sit in neighbouring slots
 * four bytes apart, for example getDashStyle at 0x48 and setDashStyle at 0x4C.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.valdador.office.powerpoint.PowerPoint.LineFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper for the LineFormat COM interface; each accessor calls the
 * interface method at the given vtable byte offset.
 */
public class LineFormatJCW extends IDispatchJCW
				implements LineFormat, IDispatch {

	/**
	 * Passes bAddRef through with no interface id, unlike the other constructors, which all supply
	 * an IID.
	 */
	protected LineFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	
	/**
	 * A zero pointer yields null rather than a wrapper; bAddRef is handed to the constructor
	 * unchanged.
	 */
	public static LineFormat getLineFormatFromComPtr(int comPtr, boolean bAddRef)
		throws ComJniException
	{
		return comPtr==0?
			null
			:new LineFormatJCW(comPtr, bAddRef);
	}
	
	/**
	 * Zero maps to null; a nonzero pointer is wrapped under LineFormat.IID.
	 */
	public static LineFormat getLineFormatFromComPtr(int comPtr)
	    throws ComJniException
	{
		return comPtr==0?
			null
			:new LineFormatJCW(comPtr);
	}
	
	/**
	 * A null IUnknown yields null; otherwise the wrapper is built from it under LineFormat.IID.
	 */
	public static LineFormat getLineFormatFromUnknown(IUnknown unk)
		throws ComJniException
	{
		return unk==null?
			null
			:new LineFormatJCW(unk);
	}
	
	protected LineFormatJCW(int comPtr) throws ComJniException {
		super(comPtr, LineFormat.IID);
	}
	
	protected LineFormatJCW(int comPtr, Guid iid) throws ComJniException {
		super(comPtr, iid);
	}
	
	protected LineFormatJCW(IUnknown unk) throws ComJniException {
		super(unk, LineFormat.IID);
	}
	
	protected LineFormatJCW(IUnknown unk, Guid iid) throws ComJniException {
		super(unk, iid);
	}
	
	/**
	 * Zero gives null; bDelete goes to the same base-class parameter that the useQI constructor
	 * calls releaseComPtr.
	 */
	public static LineFormat convertComPtrToLineFormat(
		int interfacePtr, boolean bDelete)
				throws ComJniException {
					
		return interfacePtr==0 ?
			null
			:new LineFormatJCW(interfacePtr, LineFormat.IID, bDelete);
	}

	/**
	 * useQI is not used; the pointer is always wrapped as LineFormat.IID.
	 */
	protected LineFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr)
			throws ComJniException {
				
		super(comPtr, LineFormat.IID, releaseComPtr);
	}

	protected LineFormatJCW(int interfacePtr, Guid iid, boolean bDelete)
			throws ComJniException {
				
		super(interfacePtr, iid, bDelete);
	}
	
	public IDispatch getApplication()
			throws ComJniException
	{
		IDispatch Result = null;
		
		Variant[] rgOfVars = new Variant[1];
		
		// This single Variant is the slot the COM call writes its result into; it starts out
		// holding the null Result.
		rgOfVars[0] = new Variant
			(Result, true);
		// The first offset, 0x1C = 28, is slot 7 with 4-byte pointers: slots 0 to 6 belong to the
		// three IUnknown and four IDispatch methods, so LineFormat's own methods start here and
		// each later one adds 4.
		vtblCall(0x1C/*28*/, rgOfVars,
			LineFormat.IID);
		
		// The pointer is detached from the Variant before the release loop and wrapped with
		// bAddRef false, so the returned object keeps the reference the call produced without
		// adding a second one.
		Result = getIDispatchFromComPtr
			(rgOfVars[0].detachUnknownPtr(),
			false);
		// Releases every Variant in the array, which is why Result is copied out of the slot
		// before this loop.
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public int getCreator()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		// (short)3 is the COM VARTYPE VT_I4, a 32-bit integer, matching the int return type.
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x20/*32*/, rgOfVars,
			LineFormat.IID);
		
		// Reads with getInt, whereas every other integer getter in this class reads with toInt.
		Result = rgOfVars[0].getInt();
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
		// Same pattern as getApplication, two slots later: 0x24 = 36 is slot 9.
		vtblCall(0x24/*36*/, rgOfVars,
			LineFormat.IID);
		
		Result = getIDispatchFromComPtr
			(rgOfVars[0].detachUnknownPtr(),
			false);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public ColorFormat getBackColor()
			throws ComJniException
	{
		ColorFormat Result = null;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, true);
		vtblCall(0x28/*40*/, rgOfVars,
			LineFormat.IID);
		
		// The detached pointer becomes a ColorFormat through ColorFormatJCW, again with bAddRef
		// false so the wrapper keeps the call's reference.
		Result = ColorFormatJCW.
			getColorFormatFromComPtr(rgOfVars[0].detachUnknownPtr(),
			false);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setBackColor(ColorFormat BackColor)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		// The ColorFormat itself is the argument, built with the flag false, whereas the getters
		// build their result slot with true.
		rgOfVars[0] = new Variant(BackColor, false);

		// The setter sits at 0x2C, four bytes after its getter at 0x28.
		vtblCall(0x2C/*44*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getBeginArrowheadLength()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x30/*48*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setBeginArrowheadLength(int BeginArrowheadLength)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		// The int goes in as VT_I4 (3), the same type the matching getter reads back.
		rgOfVars[0] = new Variant(BeginArrowheadLength, (short)3, false);

		vtblCall(0x34/*52*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getBeginArrowheadStyle()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x38/*56*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setBeginArrowheadStyle(int BeginArrowheadStyle)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(BeginArrowheadStyle, (short)3, false);

		vtblCall(0x3C/*60*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getBeginArrowheadWidth()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x40/*64*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setBeginArrowheadWidth(int BeginArrowheadWidth)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(BeginArrowheadWidth, (short)3, false);

		vtblCall(0x44/*68*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getDashStyle()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		// Offsets keep stepping by 4: the begin-arrowhead properties occupy 0x30 to 0x44,
		// DashStyle 0x48 and 0x4C, and the end-arrowhead properties 0x50 to 0x64.
		vtblCall(0x48/*72*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setDashStyle(int DashStyle)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(DashStyle, (short)3, false);

		vtblCall(0x4C/*76*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getEndArrowheadLength()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x50/*80*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setEndArrowheadLength(int EndArrowheadLength)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(EndArrowheadLength, (short)3, false);

		vtblCall(0x54/*84*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getEndArrowheadStyle()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x58/*88*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setEndArrowheadStyle(int EndArrowheadStyle)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(EndArrowheadStyle, (short)3, false);

		vtblCall(0x5C/*92*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getEndArrowheadWidth()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x60/*96*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setEndArrowheadWidth(int EndArrowheadWidth)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(EndArrowheadWidth, (short)3, false);

		vtblCall(0x64/*100*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public ColorFormat getForeColor()
			throws ComJniException
	{
		ColorFormat Result = null;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, true);
		// ForeColor at 0x68 and 0x6C mirrors BackColor at 0x28 and 0x2C, including wrapping
		// through ColorFormatJCW.
		vtblCall(0x68/*104*/, rgOfVars,
			LineFormat.IID);
		
		Result = ColorFormatJCW.
			getColorFormatFromComPtr(rgOfVars[0].detachUnknownPtr(),
			false);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setForeColor(ColorFormat ForeColor)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(ForeColor, false);

		vtblCall(0x6C/*108*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getPattern()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x70/*112*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setPattern(int Pattern)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(Pattern, (short)3, false);

		vtblCall(0x74/*116*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getStyle()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x78/*120*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setStyle(int Style)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(Style, (short)3, false);

		vtblCall(0x7C/*124*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public float getTransparency()
			throws ComJniException
	{
		float Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		// No VARTYPE is given here; the float overload of the Variant constructor picks the type,
		// and the value is read back with getFloat.
		rgOfVars[0] = new Variant
			(Result, true);
		vtblCall(0x80/*128*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].getFloat();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setTransparency(float Transparency)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		// The float is passed without an explicit VARTYPE, unlike the int setters, which name type
		// 3.
		rgOfVars[0] = new Variant(Transparency, false);

		vtblCall(0x84/*132*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getVisible()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		// Visible is exchanged as a plain VT_I4 int, not as a Java boolean, so callers pass and
		// receive whatever integer the COM side uses.
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		vtblCall(0x88/*136*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setVisible(int Visible)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(Visible, (short)3, false);

		vtblCall(0x8C/*140*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public float getWeight()
			throws ComJniException
	{
		float Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, true);
		// Weight uses the same float handling as Transparency, at 0x90 for reading and 0x94 for
		// writing.
		vtblCall(0x90/*144*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].getFloat();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setWeight(float Weight)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(Weight, false);

		vtblCall(0x94/*148*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
	public int getInsetPen()
			throws ComJniException
	{
		int Result = 0;
		
		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant
			(Result, (short)3,
			true);
		// InsetPen holds the last slot pair: 0x98 = 152 is slot 38 and its setter 0x9C = 156 is
		// slot 39.
		vtblCall(0x98/*152*/, rgOfVars,
			LineFormat.IID);
		
		Result = rgOfVars[0].toInt();
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return Result;
	}
	
	public void setInsetPen(int InsetPen)
			throws ComJniException
	{

		Variant[] rgOfVars = new Variant[1];
		
		rgOfVars[0] = new Variant(InsetPen, (short)3, false);

		vtblCall(0x9C/*156*/, rgOfVars,
			LineFormat.IID);
		for (int nIter=0; nIter<rgOfVars.length; nIter++) rgOfVars[nIter].release();
		return;
	}
	
}
