/*
 * Wraps a COM page-setup interface pointer as a Java PageSetup, so callers can read and set the
 * first slide number, slide height and width, slide size, and notes and slide orientation. The
 * static factories turn a raw pointer or IUnknown into a wrapper and return null for 0 or null.
 * They choose among constructors that forward to IDispatchJCW either an AddRef flag or an
 * interface id. Each property method builds a Variant array, calls vtblCall with a slot number and
 * PageSetup.IID, copies any result out, and then releases every Variant in the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.PageSetup;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PageSetupJCW extends IDispatchJCW implements PageSetup, IDispatch
{
	// ** Static methods for various ways of getting to Java peer object
	
	public static PageSetup getPageSetupFromComPtr(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
	{
		// A zero pointer means there is no COM object, so null is returned and no wrapper is
		// built; bAddRef is handed unchanged to IDispatchJCW.
		return comPtr == 0 ? null : new PageSetupJCW(comPtr, bAddRef);
	}

	public static PageSetup getPageSetupFromComPtr(int comPtr) throws com.inzoom.comjni.ComJniException
	{
		// Without an AddRef flag, the one-argument constructor binds the pointer to PageSetup.IID
		// instead.
		return comPtr == 0 ? null : new PageSetupJCW(comPtr);
	}

	public static PageSetup getPageSetupFromUnknown(IUnknown unk) throws com.inzoom.comjni.ComJniException
	{
		// A null IUnknown gives null; otherwise the wrapper is bound to PageSetup.IID through the
		// IUnknown constructor.
		return unk == null ? null : new PageSetupJCW(unk);
	}
	
	public static PageSetup convertComPtrToPageSetup(int comPtr, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		// Goes through the three-argument constructor, which passes PageSetup.IID and the caller's
		// releaseComPtr to IDispatchJCW.
		return comPtr == 0 ? null : new PageSetupJCW(comPtr, true, releaseComPtr);
	}
	
	// Internal methods to construct objects
    
	protected PageSetupJCW(int comPtr, boolean bAddRef) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected PageSetupJCW(int comPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, PageSetup.IID);
	}
	
	protected PageSetupJCW(int comPtr, Guid guid) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, guid);
	}
	
	protected PageSetupJCW(IUnknown unk) throws com.inzoom.comjni.ComJniException
	{
		super(unk, PageSetup.IID);
	}

	protected PageSetupJCW(IUnknown unk, Guid guid) throws com.inzoom.comjni.ComJniException
	{
		super(unk, guid);
	}

	protected PageSetupJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, PageSetup.IID, releaseComPtr);
	}
	
	protected PageSetupJCW(int comPtr, Guid iid, boolean releaseComPtr) throws com.inzoom.comjni.ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	// PageSetup interface methods
    
	// public properties
    
	public Application getApplication() throws com.inzoom.comjni.ComJniException 
	{
		Application rv = null;
		// The null rv is cast to IDispatch only so that Java picks the object-slot Variant
		// constructor; the true flag marks this Variant as the slot the call fills.
		Variant[] variants = new Variant[ ] { new Variant((IDispatch)rv, true) };
		// The slot numbers in this class start at 28 and rise by 4 for each method, in the order
		// the methods are listed.
		vtblCall(28, variants, PageSetup.IID); // ApplicationGet
		// The pointer is detached from the Variant before the release loop runs, and false, as its
		// note says, lets the Application wrapper own that reference. If the call returns a zero
		// pointer, the result is null.
		rv = Application.getApplicationFromComPtr(variants[0].detachUnknownPtr(), false /* own this comPtr */ );
		// Release comes only after the result has been copied out of variants[0], so the read on
		// the line above must stay ahead of this loop.
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public IDispatch getParent() throws com.inzoom.comjni.ComJniException 
	{
		IDispatch rv = null;
		Variant[] variants = new Variant[ ] { new Variant(rv, true) };
		vtblCall(32, variants, PageSetup.IID); // ParentGet
		rv = IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false /* own this comPtr */ );
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public int getFirstSlideNumber() throws com.inzoom.comjni.ComJniException 
	{
		int rv = 0;
		// The getter and setter both pass type code 22, so the value has the same Variant type
		// whether it is read or written.
		Variant[] variants = new Variant[ ] { new Variant(rv, (short)22, true) };
		vtblCall(36, variants, PageSetup.IID); // FirstSlideNumberGet
		// This property is read with getInt, while the size and orientation properties below are
		// read with toInt.
		rv = variants[0].getInt();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void setFirstSlideNumber(int FirstSlideNumber) throws com.inzoom.comjni.ComJniException 
	{
		// Setters pass the new value as a Variant built with false and read nothing back; the
		// single Variant is still released afterwards.
		Variant[] variants = new Variant[ ] { new Variant(FirstSlideNumber, (short)22, false) };
		vtblCall(40, variants, PageSetup.IID); // FirstSlideNumberLet
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

	public float getSlideHeight() throws com.inzoom.comjni.ComJniException 
	{
		float rv = 0.0f;
		// Height and width travel as float Variants with no explicit type code, unlike the int
		// properties.
		Variant[] variants = new Variant[ ] { new Variant(rv, true) };
		vtblCall(44, variants, PageSetup.IID); // SlideHeightGet
		rv = variants[0].getFloat();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void setSlideHeight(float SlideHeight) throws com.inzoom.comjni.ComJniException 
	{
		// Uses slot 48, the one after the height getter at 44, so the getter and setter stay
		// paired.
		Variant[] variants = new Variant[ ] { new Variant(SlideHeight, false) };
		vtblCall(48, variants, PageSetup.IID); // SlideHeightLet
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

	public float getSlideWidth() throws com.inzoom.comjni.ComJniException 
	{
		float rv = 0.0f;
		Variant[] variants = new Variant[ ] { new Variant(rv, true) };
		vtblCall(52, variants, PageSetup.IID); // SlideWidthGet
		rv = variants[0].getFloat();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void setSlideWidth(float SlideWidth) throws com.inzoom.comjni.ComJniException 
	{
		// Width follows the same float pattern as height, at slots 52 and 56.
		Variant[] variants = new Variant[ ] { new Variant(SlideWidth, false) };
		vtblCall(56, variants, PageSetup.IID); // SlideWidthLet
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

	public int getSlideSize() throws com.inzoom.comjni.ComJniException 
	{
		int rv = 0;
		// Slide size and both orientations are exchanged with type code 3 and read with toInt, so
		// a caller passes and receives plain ints.
		Variant[] variants = new Variant[ ] { new Variant(rv, (short)3, true) };
		vtblCall(60, variants, PageSetup.IID); // SlideSizeGet
		rv = variants[0].toInt();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void setSlideSize(int SlideSize) throws com.inzoom.comjni.ComJniException 
	{
		Variant[] variants = new Variant[ ] { new Variant(SlideSize, (short)3, false) };
		vtblCall(64, variants, PageSetup.IID); // SlideSizeLet
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

	public int getNotesOrientation() throws com.inzoom.comjni.ComJniException 
	{
		int rv = 0;
		// Notes orientation uses slots 68 and 72 and has the same shape as the slide-size pair.
		Variant[] variants = new Variant[ ] { new Variant(rv, (short)3, true) };
		vtblCall(68, variants, PageSetup.IID); // NotesOrientationGet
		rv = variants[0].toInt();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void setNotesOrientation(int NotesOrientation) throws com.inzoom.comjni.ComJniException 
	{
		Variant[] variants = new Variant[ ] { new Variant(NotesOrientation, (short)3, false) };
		vtblCall(72, variants, PageSetup.IID); // NotesOrientationLet
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

	public int getSlideOrientation() throws com.inzoom.comjni.ComJniException 
	{
		int rv = 0;
		Variant[] variants = new Variant[ ] { new Variant(rv, (short)3, true) };
		vtblCall(76, variants, PageSetup.IID); // SlideOrientationGet
		rv = variants[0].toInt();
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
		return rv;
	}

	public void setSlideOrientation(int SlideOrientation) throws com.inzoom.comjni.ComJniException 
	{
		// This is the last slot used by this class, 80, four past the slide-orientation getter.
		Variant[] variants = new Variant[ ] { new Variant(SlideOrientation, (short)3, false) };
		vtblCall(80, variants, PageSetup.IID); // SlideOrientationLet
		for (int _i = 0; _i < variants.length; _i++) variants[_i].release();
	}

}
