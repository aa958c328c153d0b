package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.PublishObject;
import com.valdador.office.powerpoint.PowerPoint.PublishObjects;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

 /**
 * An implementation of com.valdador.office.powerpoint.PowerPoint.PublishObjects.
 *
 */
public class PublishObjectsJCW extends CollectionJCW implements PublishObjects
	{
	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.PublishObjects implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	* @param bAddRef If true then the Reference Count for the COM Object will be incremented.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static PublishObjects getPublishObjectsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
		{
		// A zero pointer yields null rather than a wrapper, so callers must check for null before
		// use.
		return comPtr == 0 ? null : new PublishObjectsJCW(comPtr, bAddRef);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.PublishObjects implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static PublishObjects getPublishObjectsFromComPtr(int comPtr) throws ComJniException
		{
		return comPtr == 0 ? null : new PublishObjectsJCW(comPtr);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.PublishObjects implementation for an IUnknown.
	*
	* @param unk An IUnknown. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static PublishObjects getPublishObjectsFromUnknown(IUnknown unk) throws ComJniException
		{
		return unk == null ? null : new PublishObjectsJCW(unk);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.PublishObjects implementation for a COM Pointer.
	* If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @param comPtr A COM Pointer. 
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	*/
	public static PublishObjects convertComPtrToPublishObjects(int comPtr, boolean releaseComPtr) throws ComJniException
		{
		// The true passed here fills the useQI slot, which that constructor ignores; it always
		// binds PublishObjects.IID.
		return comPtr == 0 ? null : new PublishObjectsJCW(comPtr, true, releaseComPtr);
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param bAddRef If bAddRef is true then the reference count of the comObj implementation will be increased.
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected PublishObjectsJCW(int comPtr, boolean bAddRef) throws ComJniException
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
	protected PublishObjectsJCW(int comPtr) throws ComJniException
		{
		// Binds the pointer through PublishObjects.IID rather than taking an add-ref flag as the
		// two-argument form does.
		super(comPtr, PublishObjects.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected PublishObjectsJCW(int comPtr, Guid iid) throws ComJniException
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
	protected PublishObjectsJCW(IUnknown unk) throws ComJniException
		{
		super(unk, PublishObjects.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param unk An IUnknown interface on an object which supports this interface.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected PublishObjectsJCW(IUnknown unk, Guid iid) throws ComJniException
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
	protected PublishObjectsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
		{
		// useQI is dropped here; only releaseComPtr reaches the superclass.
		super(comPtr, PublishObjects.IID, releaseComPtr);
	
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
	protected PublishObjectsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
		{
		super(comPtr, iid, releaseComPtr);
	
		}






/**
 * Each getter builds a one-slot Variant array whose single entry is marked as the out return slot.
 */
public Application getApplication()
	throws ComJniException
	{
	Application rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant((IDispatch)rv, true), // return

		};

	// Slot 40 is the vtable offset of Application on PublishObjects; offsets are fixed by the
	// interface layout and must not be renumbered.
	vtblCall(40, variants, PublishObjects.IID);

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

	// Slot 44 follows Application at 40 on this interface; a wrong offset calls a different
	// method.
	vtblCall(44, variants, PublishObjects.IID);

	// Get return value from parameter array.
	rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * Index is passed as variant type 22 by value; variant type 22 is VT_INT in the COM VARENUM list.
 */
public PublishObject item(int Index)
	throws ComJniException
	{
	PublishObject rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(Index, (short) 22, false), // Index
		new Variant(rv, true), // return

		};

	// The in parameter comes first and the return slot last, matching the order of the COM
	// method's arguments.
	vtblCall(48, variants, PublishObjects.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.jcw.PublishObjectJCW.getPublishObjectFromComPtr(variants[1].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}



	}
