/*
 * Wraps a native COM interface pointer as a WebComponent, so Java callers can read and set its
 * shape, URL, HTML, name, width and height, and can call commit or revert. Static factories turn a
 * raw int pointer or an IUnknown into a wrapper, and return null when given zero or null. Each
 * accessor packs its value into a Variant array and calls vtblCall with a fixed slot number and
 * WebComponent.IID. It then reads any result back out and releases every Variant in the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.WebComponent;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * The class declares no fields of its own, so all native state lives in IDispatchJCW and every
 * member call goes through the pointer given at construction.
 */
public class WebComponentJCW extends IDispatchJCW implements WebComponent, IDispatch {
	/**
	 * A zero pointer yields null rather than a wrapper; otherwise bAddRef goes straight to the
	 * superclass with the pointer and no interface identifier.
	 */
	public static WebComponent getWebComponentFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new WebComponentJCW(comPtr, bAddRef);
	}

	/**
	 * Unlike the two-argument overload, this one hands WebComponent.IID to the superclass
	 * constructor along with the pointer.
	 */
	public static WebComponent getWebComponentFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new WebComponentJCW(comPtr);
	}

	/**
	 * A null IUnknown returns null; any other is wrapped against WebComponent.IID.
	 */
	public static WebComponent getWebComponentFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new WebComponentJCW(unk);
	}
	
    /**
     * This method is used to create a WebComponent from a raw COM pointer
     * (ie. int type). 
     */
    public static WebComponent convertComPtrToWebComponent(int comPtr, boolean releaseComPtr) throws ComJniException {
        // A zero pointer still gives null; otherwise releaseComPtr is forwarded unchanged to the
        // superclass through the three-argument constructor.
        return (comPtr == 0) ? null : new WebComponentJCW(comPtr, true, releaseComPtr);
    }

	
	protected WebComponentJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected WebComponentJCW(int comPtr) throws ComJniException {
		super(comPtr, WebComponent.IID);
	}

	protected WebComponentJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected WebComponentJCW(IUnknown unk) throws ComJniException {
		super(unk, WebComponent.IID);
	}

	protected WebComponentJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

    /**
     * This constructor is used by {@link #convertComPtrToWebComponent}.
     *
     * @see #convertComPtrToWebComponent
     */
    protected WebComponentJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, WebComponent.IID, releaseComPtr);
    }
    
    /**
     * Lets a subclass wrap the pointer under an interface identifier other than WebComponent.IID
     * while still choosing releaseComPtr.
     */
    protected WebComponentJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

	
	
	// Interface properties and methods
	
	public IDispatch getShape() throws ComJniException {
		// Getters build their Variant with the trailing flag true and read from it after vtblCall;
		// setters pass false and read nothing back.
		IDispatch rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,true),
		};
		// Slot 28 is the lowest used here, and each later member takes the next value up in steps
		// of 4; these numbers, not the Java names, decide which native member runs.
		vtblCall(28, _v, WebComponent.IID);
		// The pointer is detached before the release loop below runs, and it is wrapped with
		// bAddRef false.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		// Every accessor ends with this loop, so each Variant it created is released whether it
		// carried an input or a result.
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public String getURL() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		// Type code 8 is used for every string value in these wrappers, and getString reads the
		// result back after the call.
		vtblCall(32, _v, WebComponent.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setURL(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		// Uses slot 36, directly after getURL's 32, for the same property.
		vtblCall(36, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getHTML() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		vtblCall(40, _v, WebComponent.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setHTML(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(44, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public String getName() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		vtblCall(48, _v, WebComponent.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setName(String RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)8,false),
		};
		vtblCall(52, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public int getWidth() throws ComJniException {
		int rv = 0;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)3,true),
		};
		vtblCall(56, _v, WebComponent.IID);
		// Type code 3 marks every int value, read back here with getInt.
		rv = _v[0].getInt();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setWidth(int RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)3,false),
		};
		vtblCall(60, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public int getHeight() throws ComJniException {
		int rv = 0;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)3,true),
		};
		vtblCall(64, _v, WebComponent.IID);
		rv = _v[0].getInt();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void setHeight(int RetValue) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(RetValue,(short)3,false),
		};
		vtblCall(68, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public void setPlaceHolderGraphic(String PlaceHolderGraphic) throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(PlaceHolderGraphic,(short)8,false),
		};
		// This class has no getter for this value, so slot 72 follows setHeight's 68 directly.
		vtblCall(72, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public void commit() throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
		};
		// With no parameters the array is empty, so the release loop after the call runs zero
		// times.
		vtblCall(76, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public void revert() throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
		};
		// Slot 80 is the highest in this class.
		vtblCall(80, _v, WebComponent.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

}
