/*
 * Wraps an interface pointer as the VBIDE Application interface, whose one call reads a version
 * string. Static factories build a wrapper from a raw pointer or an IUnknown, and they return null
 * for a zero pointer or a null IUnknown. The protected constructors pass the pointer and an
 * interface id on to IDispatchJCW, and they use Application.IID when no id is given. getVersion
 * makes its call through vtblCall against that interface id.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.Variant;

/**
 * Wraps a JNI COM pointer, creating a strongly-typed jComWrapper for interface com.valdador.office.powerpoint.VBIDE.Application.
 * This class is used internally: applications will normally work with interface types like Application rather than the concrete implementations.<BR><BR>
 **/
public class ApplicationJCW extends com.inzoom.comjni.jcw.IDispatchJCW implements com.valdador.office.powerpoint.VBIDE.Application, com.inzoom.comjni.IDispatch {
	/**
	 * The bAddRef flag goes to the superclass unchanged. Callers such as
	 * PropertyJCW.getApplication pass false here after detaching a pointer from an output variant.
	 */
	public static com.valdador.office.powerpoint.VBIDE.Application getApplicationFromComPtr(int ptr, boolean bAddRef) throws ComJniException {
		return (ptr == 0 ? null : new ApplicationJCW(ptr,bAddRef));
	}
	public static com.valdador.office.powerpoint.VBIDE.Application getApplicationFromComPtr(int ptr) throws ComJniException {
		return (ptr == 0 ? null : new ApplicationJCW(ptr));
	}

	public static com.valdador.office.powerpoint.VBIDE.Application getApplicationFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		return (unk == null ? null : new ApplicationJCW(unk));
	}
	public static com.valdador.office.powerpoint.VBIDE.Application convertComPtrToApplication(int ptr, boolean releaseComPtr) throws ComJniException {
		return (ptr == 0 ? null : new ApplicationJCW(ptr,true,releaseComPtr));
	}

	protected ApplicationJCW(int ptr, boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}
	protected ApplicationJCW(int ptr) throws ComJniException {
		// Without an explicit id, the pointer and IUnknown constructors supply Application.IID to
		// the superclass.
		super(ptr,com.valdador.office.powerpoint.VBIDE.Application.IID);
	}
	protected ApplicationJCW(int ptr, com.inzoom.util.Guid guid) throws ComJniException {
		super(ptr, guid);
	}
	protected ApplicationJCW(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		super(unk,com.valdador.office.powerpoint.VBIDE.Application.IID);
	}
	protected ApplicationJCW(com.inzoom.comjni.IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException {
		super(unk,guid);
	}
	protected ApplicationJCW(int ptr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(ptr, com.valdador.office.powerpoint.VBIDE.Application.IID, releaseComPtr);
	}
	protected ApplicationJCW(int ptr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException {
		super(ptr, iid, releaseComPtr);
	}
	
	/**
	 * Builds one by-reference BSTR output variant and lets vtblCall with slot argument 28 fill it.
	 * The string is read out before the loop runs, because the loop releases every entry in the
	 * array, including this output.
	 */
	public java.lang.String getVersion() throws ComJniException {
		java.lang.String rv = null;
		Variant[] _v = {
				new Variant(rv,Variant.VT_BSTR,true) };
		vtblCall(28, _v, com.valdador.office.powerpoint.VBIDE.Application.IID);
		rv = _v[0].getString();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	

}
