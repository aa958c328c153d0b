package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Row;
import com.valdador.office.powerpoint.PowerPoint.Rows;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

 /**
 * An implementation of com.valdador.office.powerpoint.PowerPoint.Rows.
 *
 */
public class RowsJCW extends CollectionJCW implements Rows
	{
	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Rows implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	* @param bAddRef If true then the Reference Count for the COM Object will be incremented.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static Rows getRowsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
		{
		// A zero pointer yields null rather than a wrapper.
		return comPtr == 0 ? null : new RowsJCW(comPtr, bAddRef);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Rows implementation for a COM Pointer.
	*
	* @param comPtr A COM Pointer. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static Rows getRowsFromComPtr(int comPtr) throws ComJniException
		{
		return comPtr == 0 ? null : new RowsJCW(comPtr);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Rows implementation for an IUnknown.
	*
	* @param unk An IUnknown. 
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	public static Rows getRowsFromUnknown(IUnknown unk) throws ComJniException
		{
		return unk == null ? null : new RowsJCW(unk);
		}

	/**
	* Returns an com.valdador.office.powerpoint.PowerPoint.Rows implementation for a COM Pointer.
	* If releaseComPtr is true then Release will be called for the comPtr.
	*
	* @param comPtr A COM Pointer. 
	* @param releaseComPtr If releaseComPtr is true then Release will be called for the comPtr.
	*
	*/
	public static Rows convertComPtrToRows(int comPtr, boolean releaseComPtr) throws ComJniException
		{
		// The true here fills the ignored useQI slot; Rows.IID is always used.
		return comPtr == 0 ? null : new RowsJCW(comPtr, true, releaseComPtr);
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param bAddRef If bAddRef is true then the reference count of the comObj implementation will be increased.
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RowsJCW(int comPtr, boolean bAddRef) throws ComJniException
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
	protected RowsJCW(int comPtr) throws ComJniException
		{
		super(comPtr, Rows.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param comPtr Pointer to the COMObject implementation of the Java Object.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RowsJCW(int comPtr, Guid iid) throws ComJniException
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
	protected RowsJCW(IUnknown unk) throws ComJniException
		{
		super(unk, Rows.IID);
	
		}

	/**
	* Protected Constructor.
	*
	* @param unk An IUnknown interface on an object which supports this interface.
	* @param iid The Interface Identifier which this Java implements.
	*
	* @exception ComJniException Thrown if there are any errors requiring throwing.
	*/
	protected RowsJCW(IUnknown unk, Guid iid) throws ComJniException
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
	protected RowsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
		{
		// useQI is dropped; only releaseComPtr reaches the superclass.
		super(comPtr, Rows.IID, releaseComPtr);
	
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
	protected RowsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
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

	// Slot 40 is Application on Rows; as with PublishObjects, the offsets are higher than on the
	// IDispatchJCW-based wrappers.
	vtblCall(40, variants, Rows.IID);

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

	// Slot 44 follows Application at 40.
	vtblCall(44, variants, Rows.IID);

	// Get return value from parameter array.
	rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(variants[0].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * Index is passed as variant type 22 by value, and the result is read from the second slot.
 */
public Row item(int Index)
	throws ComJniException
	{
	Row rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(Index, (short) 22, false), // Index
		new Variant(rv, true), // return

		};

	// Slot 48 is item, one entry past Parent.
	vtblCall(48, variants, Rows.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.jcw.RowJCW.getRowFromComPtr(variants[1].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * Both add overloads call the same slot 52; this one passes -1 as Before, the value sent when no
 * position is given.
 */
public Row add()
	throws ComJniException
	{
	Row rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(-1, (short) 22, false), // Before
		new Variant(rv, true), // return

		};

	vtblCall(52, variants, Rows.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.jcw.RowJCW.getRowFromComPtr(variants[1].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}

/**
 * The row number is passed unchanged as Before; no bounds check is made on the Java side.
 */
public Row add(int BeforeRow)
	throws ComJniException
	{
	Row rv = null;

	// Declare parameter array.
	Variant[] variants = new Variant[]  {
		new Variant(BeforeRow, (short) 22, false), // Before
		new Variant(rv, true), // return

		};

	// The same slot as add(), differing only in the Before value sent.
	vtblCall(52, variants, Rows.IID);

	// Get return value from parameter array.
	rv = com.valdador.office.powerpoint.PowerPoint.jcw.RowJCW.getRowFromComPtr(variants[1].detachUnknownPtr(), false);

	// Release Variants
	for (int i = 0; i < variants.length; i++) variants[i].release();
	
	return rv;
	}



	}
