/*
 * Wraps a COM interface pointer bound to MsoDebugOptions.IID and exposes one integer and three
 * boolean properties through fixed virtual-table offsets from 36 to 64. Each accessor builds a
 * Variant array and calls vtblCall with MsoDebugOptions.IID. It then reads the result slot if
 * there is one and releases every variant. The factories and constructors follow the same
 * null-on-zero and interface-id rules as LineFormatJCW and pass the pointer on to _IMsoDispObjJCW.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.MsoDebugOptions;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class MsoDebugOptionsJCW extends _IMsoDispObjJCW implements MsoDebugOptions {


	public static MsoDebugOptions getMsoDebugOptionsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new MsoDebugOptionsJCW(comPtr, bAddRef);
	}

	/**
	 * Without a Guid, the wrapper binds to MsoDebugOptions.IID; the Guid overloads let the caller
	 * choose the id.
	 */
	public static MsoDebugOptions getMsoDebugOptionsFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new MsoDebugOptionsJCW(comPtr);
	}

	public static MsoDebugOptions getMsoDebugOptionsFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new MsoDebugOptionsJCW(unk);
	}
	
	/**
	 * The three-argument constructor receives true as its second argument and binds to
	 * MsoDebugOptions.IID, with releaseComPtr passed through.
	 */
	public static MsoDebugOptions convertComPtrToMsoDebugOptions(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new MsoDebugOptionsJCW(comPtr, true, releaseComPtr);
	}

	protected MsoDebugOptionsJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected MsoDebugOptionsJCW(int comPtr) throws ComJniException {
		super(comPtr, MsoDebugOptions.IID);
	}

	protected MsoDebugOptionsJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected MsoDebugOptionsJCW(IUnknown unk) throws ComJniException {
		super(unk, MsoDebugOptions.IID);
	}

	protected MsoDebugOptionsJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	
	protected MsoDebugOptionsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, MsoDebugOptions.IID, releaseComPtr);
	}

	protected MsoDebugOptionsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	/**
	 * Unlike the int properties of LineFormatJCW, this one builds its variant with type code 0x16
	 * on both sides and reads it back with getInt rather than toInt.
	 */
	public int getFeatureReports() throws ComJniException {
		int rv = 0;
		Variant _v[] = { new Variant(rv, (short) 0x16, true) };
		vtblCall(36, _v, MsoDebugOptions.IID);
		rv = _v[0].getInt();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * The setter uses the same 0x16 code as the getter, at the next offset, 40.
	 */
	public void setFeatureReports(int puintFeatureReports) throws ComJniException {
		Variant _v[] = { new Variant(puintFeatureReports, (short) 0x16, false) };
		vtblCall(40, _v, MsoDebugOptions.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	/**
	 * Boolean properties build the variant straight from the boolean with no type code and read it
	 * back with getBoolean. The getter and setter sit at consecutive offsets 44/48, 52/56 and
	 * 60/64.
	 */
	public boolean getOutputToDebugger() throws ComJniException {
		boolean rv = false;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(44, _v, MsoDebugOptions.IID);
		rv = _v[0].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * One input slot built with false; nothing is read back after the call.
	 */
	public void setOutputToDebugger(boolean pvarfOutputToDebugger) throws ComJniException {
		Variant _v[] = { new Variant(pvarfOutputToDebugger, false) };
		vtblCall(48, _v, MsoDebugOptions.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public boolean getOutputToFile() throws ComJniException {
		boolean rv = false;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(52, _v, MsoDebugOptions.IID);
		rv = _v[0].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setOutputToFile(boolean pvarfOutputToFile) throws ComJniException {
		Variant _v[] = { new Variant(pvarfOutputToFile, false) };
		vtblCall(56, _v, MsoDebugOptions.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

	public boolean getOutputToMessageBox() throws ComJniException {
		boolean rv = false;
		Variant _v[] = { new Variant(rv, true) };
		vtblCall(60, _v, MsoDebugOptions.IID);
		rv = _v[0].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public void setOutputToMessageBox(boolean pvarfOutputToMessageBox) throws ComJniException {
		Variant _v[] = { new Variant(pvarfOutputToMessageBox, false) };
		vtblCall(64, _v, MsoDebugOptions.IID);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
	}

}
