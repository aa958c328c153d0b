/*
 * Wraps a COM pointer as a FileSearch object and turns each interface method into a virtual-table
 * call. Every method follows one pattern. It packs its arguments and a result slot into a Variant
 * array, passes that array to vtblCall with a fixed method number and FileSearch.IID, reads the
 * result slot, then releases every variant in the array. Object-valued properties hand their
 * returned pointer to the matching wrapper factory. The static factories return null for a zero
 * pointer or null IUnknown instead of building a wrapper around nothing.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FileSearch;
import com.valdador.office.powerpoint.Office.FileTypes;
import com.valdador.office.powerpoint.Office.FoundFiles;
import com.valdador.office.powerpoint.Office.PropertyTests;
import com.valdador.office.powerpoint.Office.SearchFolders;
import com.valdador.office.powerpoint.Office.SearchScopes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class FileSearchJCW extends _IMsoDispObjJCW implements FileSearch
{
	/* public static functions */
	
	static public FileSearch getFileSearchFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		// A zero pointer yields null rather than a wrapper, and bAddRef is passed through so the
		// caller decides whether the base class adds a reference.
		return (comPtr == 0) ? null : new FileSearchJCW(comPtr, bAddRef);
	}
	
	static public FileSearch getFileSearchFromComPtr(int comPtr) throws ComJniException
	{
		// Unlike the two-argument form, this one hands FileSearch.IID to the base constructor, so
		// the pointer is bound against this interface's identifier.
		return (comPtr == 0) ? null : new FileSearchJCW(comPtr);
	}
	
	static public FileSearch getFileSearchFromUnknown(IUnknown unk) throws ComJniException
	{
		// A null IUnknown yields null; otherwise the base class obtains the FileSearch interface
		// from it using FileSearch.IID.
		return (unk == null) ? null : new FileSearchJCW(unk);
	}
	
	public static FileSearch convertComPtrToFileSearch(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		// Passes true for useQI and forwards releaseComPtr, so ownership of the incoming pointer
		// is settled by the base class.
		return (comPtr == 0) ? null : new FileSearchJCW(comPtr, true, releaseComPtr);
	}
	
	/* protected constructors */
	
	protected FileSearchJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
	
	protected FileSearchJCW(int comPtr) throws ComJniException
	{
		super(comPtr, FileSearch.IID);
	}
	
	protected FileSearchJCW(int comPtr, Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}
	
	protected FileSearchJCW(IUnknown unk) throws ComJniException
	{
		super(unk, FileSearch.IID);
	}
	
	protected FileSearchJCW(IUnknown unk, Guid guid) throws ComJniException
	{
		super(unk, guid);
	}
	
	protected FileSearchJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		// The interface identifier is fixed to FileSearch.IID here, and only releaseComPtr reaches
		// the base class alongside the pointer.
		super(comPtr, FileSearch.IID, releaseComPtr);
	}
	
	protected FileSearchJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	/* FileSearch interface */
	public boolean getSearchSubFolders() throws ComJniException
	{
		boolean result = false;
		
		// The trailing true marks this variant as the result slot that the call fills in; input
		// variants in the setters pass false instead.
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		// The first argument picks the interface method; each property's getter and setter use
		// adjacent numbers four apart, for example 36 for this getter and 40 for its setter.
		vtblCall(36, variants, FileSearch.IID);
	
	
		// The result has to be read out before the loop below, because that loop releases every
		// variant, including this one.
		result = variants[0].getBoolean();
		// Every variant the method created is released here, inputs and result slot alike, once
		// the call is done with it.
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setSearchSubFolders(boolean SearchSubFolders) throws ComJniException
	{
	
		// A setter has no result slot: its single variant carries the new value and is flagged
		// false as an input.
		Variant v0 = new Variant(SearchSubFolders, false);
		Variant[] variants = {v0};
		vtblCall(40, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public boolean getMatchTextExactly() throws ComJniException
	{
		boolean result = false;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(44, variants, FileSearch.IID);
	
	
		result = variants[0].getBoolean();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setMatchTextExactly(boolean MatchTextExactly) throws ComJniException
	{
	
		Variant v0 = new Variant(MatchTextExactly, false);
		Variant[] variants = {v0};
		vtblCall(48, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public boolean getMatchAllWordForms() throws ComJniException
	{
		boolean result = false;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(52, variants, FileSearch.IID);
	
	
		result = variants[0].getBoolean();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setMatchAllWordForms(boolean MatchAllWordForms) throws ComJniException
	{
	
		Variant v0 = new Variant(MatchAllWordForms, false);
		Variant[] variants = {v0};
		vtblCall(56, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public String getFileName() throws ComJniException
	{
		String result = null;
		
		// String properties pair a null String with type code 8 for the result slot and read it
		// back with getString.
		Variant v = new Variant(result, (short) 8, true);
		Variant[] variants = {v};
	
		vtblCall(60, variants, FileSearch.IID);
	
	
		result = variants[0].getString();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setFileName(String FileName) throws ComJniException
	{
	
		Variant v0 = new Variant(FileName, (short) 8, false);
		Variant[] variants = {v0};
		vtblCall(64, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public int getFileType() throws ComJniException
	{
		int result = 0;
		
		// Integer properties use type code 3 for both the result slot and the setter's input, and
		// read the value back with toInt.
		Variant v = new Variant(result, (short) 3, true);
		Variant[] variants = {v};
	
		vtblCall(68, variants, FileSearch.IID);
	
	
		result = variants[0].toInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setFileType(int FileType) throws ComJniException
	{
	
		Variant v0 = new Variant(FileType, (short) 3, false);
		Variant[] variants = {v0};
		vtblCall(72, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public int getLastModified() throws ComJniException
	{
		int result = 0;
		
		Variant v = new Variant(result, (short) 3, true);
		Variant[] variants = {v};
	
		vtblCall(76, variants, FileSearch.IID);
	
	
		result = variants[0].toInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setLastModified(int LastModified) throws ComJniException
	{
	
		Variant v0 = new Variant(LastModified, (short) 3, false);
		Variant[] variants = {v0};
		vtblCall(80, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public String getTextOrProperty() throws ComJniException
	{
		String result = null;
		
		Variant v = new Variant(result, (short) 8, true);
		Variant[] variants = {v};
	
		vtblCall(84, variants, FileSearch.IID);
	
	
		result = variants[0].getString();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setTextOrProperty(String TextOrProperty) throws ComJniException
	{
	
		Variant v0 = new Variant(TextOrProperty, (short) 8, false);
		Variant[] variants = {v0};
		vtblCall(88, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public String getLookIn() throws ComJniException
	{
		String result = null;
		
		Variant v = new Variant(result, (short) 8, true);
		Variant[] variants = {v};
	
		vtblCall(92, variants, FileSearch.IID);
	
	
		result = variants[0].getString();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void setLookIn(String LookIn) throws ComJniException
	{
	
		Variant v0 = new Variant(LookIn, (short) 8, false);
		Variant[] variants = {v0};
		vtblCall(96, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public int execute() throws ComJniException
	{
	int result = 0;
		
		// With no arguments, execute sends SortBy 1, SortOrder 1 and AlwaysAccurate true, the same
		// defaults the shorter overloads fill in.
		Variant v = new Variant(1, (short) 3, false);
		Variant v1 = new Variant(1, (short) 3, false);
		Variant v2 = new Variant(true, false);
		// The result slot is the fourth variant and uses type code 22, unlike the code 3 used for
		// the sort inputs.
		Variant v3 = new Variant(result, (short) 22, true);
		Variant[] variants = {v,v1,v2,v3};
	
		vtblCall(100, variants, FileSearch.IID);
	
	
		// The result is read from index 3, the last slot, before all four variants are released.
		result = variants[3].getInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public int execute(int SortBy) throws ComJniException
	{
	int result = 0;
		
		// Only SortBy comes from the caller; for example execute(2) sends 2, 1 and true ahead of
		// the result slot.
		Variant v = new Variant(SortBy, (short) 3, false);
		Variant v1 = new Variant(1, (short) 3, false);
		Variant v2 = new Variant(true, false);
		Variant v3 = new Variant(result, (short) 22, true);
		Variant[] variants = {v,v1,v2,v3};
	
		// All four execute overloads reach the same method number 100 and differ only in which of
		// the three inputs use defaults.
		vtblCall(100, variants, FileSearch.IID);
	
	
		result = variants[3].getInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public int execute(int SortBy, int SortOrder) throws ComJniException
	{
	int result = 0;
		
		Variant v = new Variant(SortBy, (short) 3, false);
		Variant v1 = new Variant(SortOrder, (short) 3, false);
		Variant v2 = new Variant(true, false);
		Variant v3 = new Variant(result, (short) 22, true);
		Variant[] variants = {v,v1,v2,v3};
	
		vtblCall(100, variants, FileSearch.IID);
	
	
		result = variants[3].getInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public int execute(int SortBy, int SortOrder, boolean AlwaysAccurate) throws ComJniException
	{
	int result = 0;
		
		Variant v = new Variant(SortBy, (short) 3, false);
		Variant v1 = new Variant(SortOrder, (short) 3, false);
		Variant v2 = new Variant(AlwaysAccurate, false);
		Variant v3 = new Variant(result, (short) 22, true);
		Variant[] variants = {v,v1,v2,v3};
	
		vtblCall(100, variants, FileSearch.IID);
	
	
		result = variants[3].getInt();
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void newSearch() throws ComJniException
	{
	
		// The method takes no arguments, so the array is empty and the release loop below does
		// nothing.
		Variant[] variants = {};
		vtblCall(104, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
	public FoundFiles getFoundFiles() throws ComJniException
	{
		FoundFiles result = null;
		
		// The result slot for an object-valued property is built from a null reference, with true
		// marking it as the slot to fill.
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(108, variants, FileSearch.IID);
	
		// The pointer is detached from the variant before the variant is released, so the release
		// loop below does not act on the returned object.
		int ptr = variants[0].detachUnknownPtr();
		// The wrapper is created with bAddRef false, taking over the reference that was detached
		// from the variant instead of adding another.
		result = FoundFilesJCW.getFoundFilesFromComPtr(ptr, false);
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public PropertyTests getPropertyTests() throws ComJniException
	{
		PropertyTests result = null;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(112, variants, FileSearch.IID);
	
		int ptr = variants[0].detachUnknownPtr();
		result = PropertyTestsJCW.getPropertyTestsFromComPtr(ptr, false);
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public SearchScopes getSearchScopes() throws ComJniException
	{
		SearchScopes result = null;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(116, variants, FileSearch.IID);
	
		int ptr = variants[0].detachUnknownPtr();
		result = SearchScopesJCW.getSearchScopesFromComPtr(ptr, false);
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public SearchFolders getSearchFolders() throws ComJniException
	{
		SearchFolders result = null;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(120, variants, FileSearch.IID);
	
		int ptr = variants[0].detachUnknownPtr();
		result = SearchFoldersJCW.getSearchFoldersFromComPtr(ptr, false);
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public FileTypes getFileTypes() throws ComJniException
	{
		FileTypes result = null;
		
		Variant v = new Variant(result, true);
		Variant[] variants = {v};
	
		vtblCall(124, variants, FileSearch.IID);
	
		int ptr = variants[0].detachUnknownPtr();
		// A zero pointer from the call makes getFileTypesFromComPtr return null, so this getter
		// can return null.
		result = FileTypesJCW.getFileTypesFromComPtr(ptr, false);
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
		return result;
	}
	
	public void refreshScopes() throws ComJniException
	{
	
		Variant[] variants = {};
		// Like newSearch, this call sends no variants and returns nothing.
		vtblCall(128, variants, FileSearch.IID );
	
	
		for (int i = 0; i < variants.length; i++)
		{
		Variant vr = variants[i];
				vr.release();
		}
	
	}
}
