/*
 * Wraps the Windows COM class for Java. Its static factories build a Windows instance from a raw
 * pointer or an IUnknown, and they yield null rather than a wrapper when the pointer is zero or
 * the IUnknown is null. Its public constructors create a fresh COM object with coCreateInstance,
 * from ClassID and the _Windows interface id. Every other call is inherited from _WindowsJCW.
 */
package com.valdador.office.powerpoint.VBIDE;

import com.inzoom.comjni.ComJniException;

public class Windows extends com.valdador.office.powerpoint.VBIDE.jcw._WindowsJCW implements com.valdador.office.powerpoint.VBIDE._Windows {
	public static com.inzoom.util.Guid ClassID = new com.inzoom.util.Guid(0x2e185, (short)0x0000, (short)0x0000,
					new char[]{(char)0x00c0,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0000,(char)0x0046 });

	public static Windows getWindowsFromComPtr(int ptr, boolean bAddRef) throws ComJniException {
		return (ptr == 0 ? null : new Windows(ptr,bAddRef));
	}
	public static Windows getWindowsFromComPtr(int ptr) throws ComJniException {
		return (ptr == 0 ? null : new Windows(ptr));
	}

	public static Windows getWindowsFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		return (unk == null ? null : new Windows(unk));
	}
	/**
	 * The useQI argument is fixed to true here; only releaseComPtr comes from the caller.
	 */
	public static Windows convertComPtrToWindows(int ptr, boolean releaseComPtr) throws ComJniException {
		return (ptr == 0 ? null : new Windows(ptr,true,releaseComPtr));
	}

	protected Windows(int ptr, boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}
	protected Windows(int ptr) throws ComJniException {
		super(ptr);
	}
	protected Windows(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		super(unk);
	}
	protected Windows(int ptr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(ptr, useQI, releaseComPtr);
	}
	public Windows(short Context) throws ComJniException {
		// The Context value is passed straight to coCreateInstance, and the resulting pointer goes
		// to the superclass with false as the second argument.
		super(com.inzoom.comjni.ComLib.coCreateInstance(ClassID, com.valdador.office.powerpoint.VBIDE._Windows.IID, Context), false);
	}
	public Windows() throws ComJniException {
		super(com.inzoom.comjni.ComLib.coCreateInstance(ClassID, com.valdador.office.powerpoint.VBIDE._Windows.IID), false);
	}

}
