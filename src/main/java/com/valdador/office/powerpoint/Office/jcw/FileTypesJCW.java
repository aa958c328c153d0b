/*
 * Wraps a COM pointer as a FileTypes collection with the same scheme as the other wrappers. Each
 * method packs its arguments and result slot into a Variant array, calls vtblCall with a fixed
 * method number and FileTypes.IID, reads the result, then releases all variants. Lookups, count,
 * add, remove and enumerator access all run through this one pattern. The factories return null
 * for a zero pointer or null IUnknown.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FileTypes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class FileTypesJCW extends _IMsoDispObjJCW implements FileTypes
{
	/* public static functions */
	
	static public FileTypes getFileTypesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		// A zero pointer yields null, so callers such as FileSearchJCW.getFileTypes pass that null
		// on to their own callers.
		return (comPtr == 0) ? null : new FileTypesJCW(comPtr, bAddRef);
	}
	
	static public FileTypes getFileTypesFromComPtr(int comPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new FileTypesJCW(comPtr);
	}
	
	static public FileTypes getFileTypesFromUnknown(IUnknown unk) throws ComJniException
	{
		return (unk == null) ? null : new FileTypesJCW(unk);
	}
	
	public static FileTypes convertComPtrToFileTypes(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		return (comPtr == 0) ? null : new FileTypesJCW(comPtr, true, releaseComPtr);
	}
	
	/* protected constructors */
	
	protected FileTypesJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
	
	protected FileTypesJCW(int comPtr) throws ComJniException
	{
		super(comPtr, FileTypes.IID);
	}
	
	protected FileTypesJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}
	
	protected FileTypesJCW(IUnknown unk) throws ComJniException
	{
		super(unk, FileTypes.IID);
	}
	
	protected FileTypesJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}
	
	protected FileTypesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, FileTypes.IID, releaseComPtr);
	}
	
	protected FileTypesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	/* FileTypes interface */
	public int getItem(int Index) throws ComJniException
	{
	int result = 0;
		
		// The index goes in as the first variant with type code 22, while the returned file type
		// comes back in the second slot with code 3.
		Variant v = new Variant(Index, (short) 22, false);
		Variant v1 = new Variant(result, (short) 3, true);
		Variant[] variants = {v,v1};
	
		vtblCall(36, variants, FileTypes.IID);
	
	
		// The result is taken from index 1, after the index input, and must be read before the
		// loop releases both variants.
		result = variants[1].toInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public int getCount() throws ComJniException
	{
		int result = 0;
		
		// The count uses type code 22 and is read back with getInt rather than toInt.
		Variant v = new Variant(result, (short) 22, true);
		Variant[] variants = {v};
	
		vtblCall(40, variants, FileTypes.IID);
	
	
		result = variants[0].getInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void add(int FileType) throws ComJniException
	{
	
		// Adding takes a file type value with code 3, while remove below takes an index with code
		// 22.
		Variant v0 = new Variant(FileType, (short) 3, false);
		Variant[] variants = {v0};
		vtblCall(44, variants, FileTypes.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public void remove(int Index) throws ComJniException
	{
	
		Variant v0 = new Variant(Index, (short) 22, false);
		Variant[] variants = {v0};
		vtblCall(48, variants, FileTypes.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public IUnknown get_NewEnum() throws ComJniException
	{
		IUnknown result = null;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(52, variants, FileTypes.IID);
	
		// The enumerator pointer is detached before the variant is released and wrapped with
		// bAddRef false, so the wrapper takes over its reference.
		int ptr = variants[0].detachUnknownPtr();
		result = IUnknownJCW.getIUnknownFromComPtr(ptr, false);
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
}
