package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.RotationEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

 /**
 * An implementation of com.valdador.office.powerpoint.PowerPoint.RotationEffect.
 *
 */
public class RotationEffectJCW extends IDispatchJCW implements RotationEffect, IDispatch
	{
	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RotationEffect implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	* @param bAddRef If true then the Reference Count for the COM Object will be incremented.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static RotationEffect getRotationEffectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
		{
		// A zero pointer yields null rather than a wrapper.
		return comPtr == 0 ? null : new RotationEffectJCW(comPtr, bAddRef);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RotationEffect implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static RotationEffect getRotationEffectFromComPtr(int comPtr) throws ComJniException
		{
		return comPtr == 0 ? null : new RotationEffectJCW(comPtr);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RotationEffect implementation for an IUnknown.
	*
	* @param unk An IUnknown. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static RotationEffect getRotationEffectFromUnknown(IUnknown unk) throws ComJniException
		{
		return unk == null ? null : new RotationEffectJCW(unk);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.RotationEffect implementation for a COM Pointer.
	* If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @param comPtr A COM Pointer. 
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	*/
	public static RotationEffect convertComPtrToRotationEffect(int comPtr, boolean releaseComPtr) throws ComJniException
		{
		// The true here fills the ignored useQI slot; RotationEffect.IID is always used.
		return comPtr == 0 ? null : new RotationEffectJCW(comPtr, true, releaseComPtr);
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param bAddRef If bAddRef is true then the reference count of the comObj implementation will be increased.
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RotationEffectJCW(int comPtr, boolean bAddRef) throws ComJniException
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
	protected RotationEffectJCW(int comPtr) throws ComJniException
		{
		super(comPtr, RotationEffect.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RotationEffectJCW(int comPtr, Guid iid) throws ComJniException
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
	protected RotationEffectJCW(IUnknown unk) throws ComJniException
		{
		super(unk, RotationEffect.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param unk An IUnknown interface on an object which supports this interface.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RotationEffectJCW(IUnknown unk, Guid iid) throws ComJniException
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
	protected RotationEffectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
		{
		// useQI is dropped; only releaseComPtr reaches the superclass.
		super(comPtr, RotationEffect.IID, releaseComPtr);
	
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
	protected RotationEffectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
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

	// Slot 28 is Application on RotationEffect, as on the other IDispatchJCW-based wrappers here.
	vtblCall(28, variants, RotationEffect.IID);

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

	// Slot 32 follows Application at 28.
	vtblCall(32, variants, RotationEffect.IID);

	// Get return value from parameter array.
	rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * By, From and To each take a getter and setter pair of slots: By 36 and 40, From 44 and 48, To 52
 * and 56.
 */
public float getBy()
	throws ComJniException
	{
	float rv = 0.0f;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, true), // return

		};

	// No variant type code is given for floats; the Variant float constructor picks it.
	vtblCall(36, variants, RotationEffect.IID);

	// Get return value from parameter array.
	rv = variants[0].getFloat();

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * Values pass through unchanged; no range or NaN check is made on the Java side.
 */
public void setBy(float By)
	throws ComJniException
	{
	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(By, false), // By

		};

	// Setter slot for By, four bytes after its getter at 36.
	vtblCall(40, variants, RotationEffect.IID);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	}

public float getFrom()
	throws ComJniException
	{
	float rv = 0.0f;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, true), // return

		};

	vtblCall(44, variants, RotationEffect.IID);

	// Get return value from parameter array.
	rv = variants[0].getFloat();

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

public void setFrom(float From)
	throws ComJniException
	{
	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(From, false), // From

		};

	// Setter slot for From, four bytes after its getter at 44.
	vtblCall(48, variants, RotationEffect.IID);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	}

public float getTo()
	throws ComJniException
	{
	float rv = 0.0f;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, true), // return

		};

	vtblCall(52, variants, RotationEffect.IID);

	// Get return value from parameter array.
	rv = variants[0].getFloat();

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

public void setTo(float To)
	throws ComJniException
	{
	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(To, false), // To

		};

	// Setter slot for To, four bytes after its getter at 52.
	vtblCall(56, variants, RotationEffect.IID);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	}



	}
