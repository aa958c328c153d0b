package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Borders;
import com.valdador.office.powerpoint.PowerPoint.LineFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Wraps a PowerPoint Borders COM object. Each accessor calls a fixed vtable slot on the Borders
 * interface, and the result is rewrapped as a Java object.
 */
public class BordersJCW extends CollectionJCW implements Borders {

	/**
	 * Returns a new Borders object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to belong to the caller, and to be part of one owned reference to the object. <br>
	 * When <code>bAddRef</code> is set, the reference count on the <code>comPtr</code> will be increased. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by Borders.
	 * @param bAddRef whether the <code>comPtr</code> must be addrefed
	 * @return new Borders object, or <code>null</code> for a 0 comPtr.
	 */
	public static Borders getBordersFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		// A 0 pointer means there is no object, so the caller gets null rather than a wrapper
		// around nothing.
		return comPtr == 0 ? null : new BordersJCW(comPtr, bAddRef);
	}

	/**
	 * Returns a new Borders object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by Borders. Caller looses all rights over <code>comPtr</code>.
	 * @return new Borders object, or <code>null</code> for a 0 comPtr.
	 */
	public static Borders getBordersFromComPtr(int comPtr) throws ComJniException {
		// With no bAddRef flag, the wrapper takes over the caller's existing reference instead of
		// adding one.
		return comPtr == 0 ? null : new BordersJCW(comPtr);
	}

	/**
	 * Returns a new Borders object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement Borders. Caller looses all rights over <code>unk</code>.
	 * @return new Borders object, or <code>null</code> for a null unk.
	 */
	public static Borders getBordersFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new BordersJCW(unk);
	}

	/**
	 * Returns a new Borders that encapsulates the given com pointer. <br>
	 * 
	 * This method will return <code>null</code> for 0 comPtr; <code>releaseComPtr</code> controls whether the com pointer is released with this object.
	 */
	public static Borders convertComPtrToBorders(int comPtr, boolean releaseComPtr) throws ComJniException {
		// The true argument selects the constructor that casts to Borders.IID without using its
		// value. releaseComPtr decides whether this wrapper gives the reference back.
		return comPtr == 0 ? null : new BordersJCW(comPtr, true, releaseComPtr);
	}

	/** 
	 * Returns a new Borders object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to belong to the caller, and to be part of one owned reference to the object. <br>
	 * When <code>bAddRef</code> is set, the reference count on the <code>comPtr</code> will be increased. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by Borders.
	 * @param bAddRef whether the <code>comPtr</code> must be addrefed
	 */
	protected BordersJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	/** 
	 * Returns a new Borders object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by Borders. Caller looses all rights over <code>comPtr</code>.
	 */
	protected BordersJCW(int comPtr) throws ComJniException {
		// Typing to Borders.IID here is what makes the vtable offsets used below refer to Borders
		// methods.
		super(comPtr, Borders.IID);
	}

	/** 
	 * Returns a new Borders object from a com pointer. <br>
	 * 
	 * The <code>comPtr</code> is considered by this method to be owned by the new object. <br>
	 * 
	 * @param comPtr com pointer. Can be of any interface implemented by Borders. Caller looses all rights over <code>comPtr</code>.
	 * @param castingIid the iid of the interface com pointer <code>comPtr</code> gets typed to
	 */
	protected BordersJCW(int comPtr, Guid castingIid) throws ComJniException {
		super(comPtr, castingIid);
	}

	/** 
	 * Returns a new Borders object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement Borders. Caller looses all rights over <code>unk</code>.
	 */
	protected BordersJCW(IUnknown unk) throws ComJniException {
		super(unk, Borders.IID);
	}

	/** 
	 * Returns a new Borders object from a com pointer to IUnknown. <br>
	 * 
	 * The <code>unk</code> is considered by this method to belong to the new object. <br>
	 * 
	 * @param unk com pointer. Object on the other side must implement Borders. Caller looses all rights over <code>unk</code>.
	 * @param castingIid the iid of the interface com pointer <code>unk</code> gets typed to
	 */
	protected BordersJCW(IUnknown unk, Guid castingIid) throws ComJniException {
		super(unk, castingIid);
	}

	/** 
	 * Returns a new Borders object from a com pointer, typed to the Borders interface. <br>
	 * 
	 * @param comPtr com pointer. Any pointer to a COM object should be fine
	 * @param useQI not used
	 * @param releaseComPtr controls whether this object will release the com pointer or not upon GC of this Borders object
	 */
	protected BordersJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		// useQI is ignored, and the pointer is always typed to Borders.IID.
		super(comPtr, Borders.IID, releaseComPtr);
	}

	/**
	 * Returns a new Borders object from a com pointer. <br>
	 * 
	 * @param comPtr com pointer. Any pointer to a COM object should be fine
	 * @param castingIid the iid of the interface com pointer <code>comPtr</code> gets typed to
	 * @param releaseComPtr controls whether this object will release the com pointer or not upon GC of this Borders object
	 */
	protected BordersJCW(int comPtr, Guid castingIid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, castingIid, releaseComPtr);
	}

	/**
	 * [PowerPoint] Application.
	 * 
	 * @return Application
	 */
	public Application getApplication() throws ComJniException {
		// The Variant below is built from this null value and serves only as an out slot for the
		// returned interface.
		Application result = null;
		// The cast picks the IDispatch constructor overload. The true flag marks the Variant as a
		// receiving parameter, not an input.
		Variant args[] = { new Variant((IDispatch) result, true) };
		// Offsets are in bytes at 4 per slot, so 40 is slot 10. The slots before it belong to the
		// inherited interfaces, so the getters here start at 40.
		vtblCall(40, args, Borders.IID); 
		// Detaching moves the returned reference out of the Variant into the new wrapper. The
		// false flag means no extra AddRef, so the reference is counted once. A 0 pointer yields
		// null.
		result = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
		// This frees every Variant in args. The detached result no longer sits in its slot, so
		// releasing the slot does not touch the returned object.
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Parent.
	 * 
	 * @return Parent
	 */
	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;
		Variant args[] = { new Variant(result, true) };
		vtblCall(44, args, Borders.IID); 
		// Parent is returned as a plain IDispatch because its concrete type depends on what owns
		// these borders.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	/**
	 * [PowerPoint] Item.
	 * 
	 * @param BorderType BorderType
	 * @return Item
	 */
	public LineFormat item(int BorderType) throws ComJniException {
		LineFormat result = null;
		// Type code 3 is the standard VT_I4, a 4-byte signed int passed by value (false). The
		// second Variant receives the LineFormat.
		Variant args[] = { new Variant(BorderType, (short) 3, false), new Variant(result, true) };
		// Argument order matches the COM signature, with the input first and the out value last,
		// so args[1] holds the result.
		vtblCall(48, args, Borders.IID); 
		// If PowerPoint returns no LineFormat for this BorderType, the factory turns the 0 pointer
		// into null.
		result = LineFormatJCW.getLineFormatFromComPtr(args[1].detachUnknownPtr(), false);
		for (int i=0; i<args.length; i++) {
			args [i].release();
		}
		return result;
	}

	
}
