/*
 * Wraps a COM collection of found file names behind the FoundFiles interface, offering a count,
 * indexed lookup and an enumerator. The factories return null for a zero pointer or a null
 * IUnknown. Each method builds Variants, calls vtblCall with FoundFiles.IID and a fixed slot,
 * reads the result and then releases every Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FoundFiles;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class FoundFilesJCW extends _IMsoDispObjJCW implements FoundFiles { 

	public static FoundFiles getFoundFilesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new FoundFilesJCW(comPtr, bAddRef);
	}	

	public static FoundFiles getFoundFilesFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new FoundFilesJCW(comPtr);
	}	
	
	public static FoundFiles getFoundFilesFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new FoundFilesJCW(unk);
	}	

	/**
	 * Forwards releaseComPtr through the three-argument constructor, which binds to
	 * FoundFiles.IID.
	 */
	public static FoundFiles convertComPtrToFoundFiles(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new FoundFilesJCW(comPtr, true, releaseComPtr);
	}	
	
	protected FoundFilesJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}	

	protected FoundFilesJCW(int comPtr) throws ComJniException {
		super(comPtr, FoundFiles.IID);
	}		

	protected FoundFilesJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}	

	protected FoundFilesJCW(IUnknown unk) throws ComJniException {
		super(unk, FoundFiles.IID);
	}		

	protected FoundFilesJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}	

	protected FoundFilesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, FoundFiles.IID, releaseComPtr);
	}

	protected FoundFilesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	/**
	 * Sends three Variants: the index with type code 22, a Variant built from 1024 that is the
	 * same on every call, and a string out slot. The name is read from variants[2], the third
	 * slot, not the first slot used by single-result getters.
	 */
	public String getItem(int Index) throws ComJniException {
		String rv = null;
		Variant[] variants = new Variant[] { new Variant(Index, (short) 22, false), new Variant(1024), new Variant(rv, (short) 8, true) };
		vtblCall(36, variants, FoundFiles.IID);
		rv = variants[2].getString();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * Reads the count with getInt, whereas FillFormatJCW reads type-3 results with toInt.
	 */
	public int getCount() throws ComJniException {
		int rv = 0;
		Variant[] variants = new Variant[] { new Variant(rv, (short) 3, true) };
		vtblCall(40, variants, FoundFiles.IID);
		rv = variants[0].getInt();
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
	/**
	 * The enumerator comes back as a plain IUnknown, built from the detached pointer with bAddRef
	 * false before the out Variant is released.
	 */
	public IUnknown get_NewEnum() throws ComJniException {
		IUnknown rv = null;
		Variant[] variants = new Variant[] { new Variant(rv, true) };
		vtblCall(44, variants, FoundFiles.IID);
		rv = IUnknownJCW.getIUnknownFromComPtr(variants[0].detachUnknownPtr(), false);
		for (int i = 0; i < variants.length; i++) variants[i].release();
		return rv;
	}
	
}
