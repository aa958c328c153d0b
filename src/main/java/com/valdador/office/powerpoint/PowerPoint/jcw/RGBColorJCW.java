package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.RGBColor;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

 /**
 * An implementation of com.valdador.office.powerpoint.PowerPoint.RGBColor.
 *
 */
public class RGBColorJCW extends IDispatchJCW implements RGBColor, IDispatch
	{
	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RGBColor implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	* @param bAddRef If true then the Reference Count for the COM Object will be incremented.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static RGBColor getRGBColorFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
		{
		// A zero pointer yields null rather than a wrapper.
		return comPtr == 0 ? null : new RGBColorJCW(comPtr, bAddRef);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RGBColor implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static RGBColor getRGBColorFromComPtr(int comPtr) throws ComJniException
		{
		return comPtr == 0 ? null : new RGBColorJCW(comPtr);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RGBColor implementation for an IUnknown.
	*
	* @param unk An IUnknown. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static RGBColor getRGBColorFromUnknown(IUnknown unk) throws ComJniException
		{
		return unk == null ? null : new RGBColorJCW(unk);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RGBColor implementation for a COM Pointer.
	* If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @param comPtr A COM Pointer. 
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	*/
	public static RGBColor convertComPtrToRGBColor(int comPtr, boolean releaseComPtr) throws ComJniException
		{
		// The true here fills the ignored useQI slot; RGBColor.IID is always used.
		return comPtr == 0 ? null : new RGBColorJCW(comPtr, true, releaseComPtr);
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param bAddRef If bAddRef is true then the reference count of the comObj implementation will be increased.
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(int comPtr, boolean bAddRef) throws ComJniException
		{
		super(comPtr, bAddRef);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(int comPtr) throws ComJniException
		{
		super(comPtr, RGBColor.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(int comPtr, Guid iid) throws ComJniException
		{
		super(comPtr, iid);
	
		}

	/**
	* Protected Constructor.
	*
	* @param unk An IUnknown interface on an object which supports this interface.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(IUnknown unk) throws ComJniException
		{
		super(unk, RGBColor.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param unk An IUnknown interface on an object which supports this interface.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(IUnknown unk, Guid iid) throws ComJniException
		{
		super(unk, iid);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param useQI Not used; the interface identifier of this interface is always used.
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
		{
		// useQI is dropped; only releaseComPtr reaches the superclass.
		super(comPtr, RGBColor.IID, releaseComPtr);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param iid The Interface Identifier which this Java implements.
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RGBColorJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
		{
		super(comPtr, iid, releaseComPtr);
	
		}






public Application getApplication()
	throws ComJniException
	{
	Application rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant((IDispatch)rv, true), // return

		};

	// Slot 28 is the vtable offset of Application on RGBColor; this type's offsets start lower
	// than on the collection types because it extends IDispatchJCW rather than CollectionJCW.
	vtblCall(28, variants, RGBColor.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

public IDispatch getParent()
	throws ComJniException
	{
	IDispatch rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, true), // return

		};

	// Slot 32 follows Application at 28; each vtable entry here is four bytes apart.
	vtblCall(32, variants, RGBColor.IID);

	// Get return value from parameter array.
	rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * The colour travels as variant type 3, which is VT_I4 in VARENUM, a 32-bit signed int.
 */
public int getRGB()
	throws ComJniException
	{
	int rv = 0;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, (short) 3, true), // return

		};

	// Read and write of RGB use neighbouring slots, 36 for the getter and 40 for the setter.
	vtblCall(36, variants, RGBColor.IID);

	// Get return value from parameter array.
	rv = variants[0].getInt();

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * The RGB value is passed through unchanged; no range is enforced on the Java side.
 */
public void setRGB(int RGB)
	throws ComJniException
	{
	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(RGB, (short) 3, false), // RGB

		};

	// Slot 40 is the RGB setter; the getter at 36 and setter at 40 must stay in that order.
	vtblCall(40, variants, RGBColor.IID);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	}



	}
