package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Ruler;
import com.valdador.office.powerpoint.PowerPoint.RulerLevels;
import com.valdador.office.powerpoint.PowerPoint.TabStops;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

 /**
 * An implementation of com.valdador.office.powerpoint.PowerPoint.Ruler.
 *
 */
public class RulerJCW extends IDispatchJCW implements Ruler, IDispatch
	{
	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Ruler implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	* @param bAddRef If true then the Reference Count for the COM Object will be incremented.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static Ruler getRulerFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
		{
		// A zero pointer yields null rather than a wrapper.
		return comPtr == 0 ? null : new RulerJCW(comPtr, bAddRef);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Ruler implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static Ruler getRulerFromComPtr(int comPtr) throws ComJniException
		{
		return comPtr == 0 ? null : new RulerJCW(comPtr);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Ruler implementation for an IUnknown.
	*
	* @param unk An IUnknown. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static Ruler getRulerFromUnknown(IUnknown unk) throws ComJniException
		{
		return unk == null ? null : new RulerJCW(unk);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Ruler implementation for a COM Pointer.
	* If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @param comPtr A COM Pointer. 
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	*/
	public static Ruler convertComPtrToRuler(int comPtr, boolean releaseComPtr) throws ComJniException
		{
		// The true here fills the ignored useQI slot; Ruler.IID is always used.
		return comPtr == 0 ? null : new RulerJCW(comPtr, true, releaseComPtr);
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param bAddRef If bAddRef is true then the reference count of the comObj implementation will be increased.
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RulerJCW(int comPtr, boolean bAddRef) throws ComJniException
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
	protected RulerJCW(int comPtr) throws ComJniException
		{
		super(comPtr, Ruler.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RulerJCW(int comPtr, Guid iid) throws ComJniException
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
	protected RulerJCW(IUnknown unk) throws ComJniException
		{
		super(unk, Ruler.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param unk An IUnknown interface on an object which supports this interface.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RulerJCW(IUnknown unk, Guid iid) throws ComJniException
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
	protected RulerJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
		{
		// useQI is dropped; only releaseComPtr reaches the superclass.
		super(comPtr, Ruler.IID, releaseComPtr);
	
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
	protected RulerJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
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

	// Slot 28 is Application on Ruler.
	vtblCall(28, variants, Ruler.IID);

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
	vtblCall(32, variants, Ruler.IID);

	// Get return value from parameter array.
	rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

public TabStops getTabStops()
	throws ComJniException
	{
	TabStops rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, true), // return

		};

	// Slot 36 returns the TabStops collection; a zero pointer from the call yields null.
	vtblCall(36, variants, Ruler.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.jcw.TabStopsJCW.getTabStopsFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

public RulerLevels getLevels()
	throws ComJniException
	{
	RulerLevels rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(rv, true), // return

		};

	// Slot 40 returns the RulerLevels collection; a zero pointer from the call yields null.
	vtblCall(40, variants, Ruler.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.jcw.RulerLevelsJCW.getRulerLevelsFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}



	}
