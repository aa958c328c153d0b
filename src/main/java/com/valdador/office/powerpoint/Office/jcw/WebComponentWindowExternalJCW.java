/*
 * Wraps a native COM interface pointer as WebComponentWindowExternal. It offers getters for an
 * interface version, an application name, an application version and an application object, plus a
 * closeWindow call and access to the related WebComponent. The factories return null for a zero
 * pointer or a null IUnknown. Each member builds a Variant array, calls vtblCall with a slot
 * between 28 and 48 and WebComponentWindowExternal.IID, and then releases the array. The two
 * object results are detached from their Variant and rewrapped, with getWebComponent going through
 * WebComponentJCW's factory.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.WebComponent;
import com.valdador.office.powerpoint.Office.WebComponentWindowExternal;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * There are no fields of its own; every member works through the pointer held by IDispatchJCW.
 */
public class WebComponentWindowExternalJCW extends IDispatchJCW implements WebComponentWindowExternal, IDispatch {
	/**
	 * A zero pointer gives null; otherwise bAddRef goes to the superclass with no interface
	 * identifier.
	 */
	public static WebComponentWindowExternal getWebComponentWindowExternalFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new WebComponentWindowExternalJCW(comPtr, bAddRef);
	}

	/**
	 * Passes WebComponentWindowExternal.IID to the superclass along with the pointer.
	 */
	public static WebComponentWindowExternal getWebComponentWindowExternalFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new WebComponentWindowExternalJCW(comPtr);
	}

	/**
	 * A null IUnknown returns null; any other is wrapped against WebComponentWindowExternal.IID.
	 */
	public static WebComponentWindowExternal getWebComponentWindowExternalFromUnknown(IUnknown unk) throws ComJniException {
		return (unk == null) ? null : new WebComponentWindowExternalJCW(unk);
	}
	
    /**
     * This method is used to create a WebComponentWindowExternal from a raw COM pointer
     * (ie. int type). 
     */
    public static WebComponentWindowExternal convertComPtrToWebComponentWindowExternal(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Zero gives null; releaseComPtr reaches the superclass through the three-argument
        // constructor.
        return (comPtr == 0) ? null : new WebComponentWindowExternalJCW(comPtr, true, releaseComPtr);
    }

	
	protected WebComponentWindowExternalJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected WebComponentWindowExternalJCW(int comPtr) throws ComJniException {
		super(comPtr, WebComponentWindowExternal.IID);
	}

	protected WebComponentWindowExternalJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected WebComponentWindowExternalJCW(IUnknown unk) throws ComJniException {
		super(unk, WebComponentWindowExternal.IID);
	}

	protected WebComponentWindowExternalJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

    /**
     * This constructor is used by {@link #convertComPtrToWebComponentWindowExternal}.
     *
     * @see #convertComPtrToWebComponentWindowExternal
     */
    protected WebComponentWindowExternalJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, WebComponentWindowExternal.IID, releaseComPtr);
    }
    
    protected WebComponentWindowExternalJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

	
	
	// Interface properties and methods
	
	public int getInterfaceVersion() throws ComJniException {
		int rv = 0;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)3,true),
		};
		// Slot 28 is the first in this interface, and the members follow in steps of 4 up to 48.
		vtblCall(28, _v, WebComponentWindowExternal.IID);
		rv = _v[0].getInt();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public String getApplicationName() throws ComJniException {
		String rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)8,true),
		};
		// The name travels with string type code 8 and is read back with getString.
		vtblCall(32, _v, WebComponentWindowExternal.IID);
		rv = _v[0].getString();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public int getApplicationVersion() throws ComJniException {
		int rv = 0;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,(short)3,true),
		};
		vtblCall(36, _v, WebComponentWindowExternal.IID);
		rv = _v[0].getInt();
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public IDispatch getApplication() throws ComJniException {
		IDispatch rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,true),
		};
		vtblCall(40, _v, WebComponentWindowExternal.IID);
		// The pointer is detached before the release loop and wrapped with bAddRef false.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

	public void closeWindow() throws ComJniException {
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
		};
		// Takes no arguments, so the array is empty and the loop after the call does nothing.
		vtblCall(44, _v, WebComponentWindowExternal.IID);
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
	}

	public WebComponent getWebComponent() throws ComJniException {
		WebComponent rv = null;
		com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
			new Variant(rv,true),
		};
		vtblCall(48, _v, WebComponentWindowExternal.IID);
		// WebComponentJCW.getWebComponentFromComPtr returns null for a zero pointer, so this
		// method returns null when the native call yields no object. Because bAddRef is false
		// here, the pointer is handed to the superclass without an interface identifier.
		rv = WebComponentJCW.getWebComponentFromComPtr(_v[0].detachUnknownPtr(), false);
		// The release loop runs after the pointer has been detached for the returned wrapper.
		for (int _i=0; _i<_v.length; _i++) _v[_i].release();
		return rv;
	}

}
