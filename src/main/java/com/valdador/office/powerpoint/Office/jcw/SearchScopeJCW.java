package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ScopeFolder;
import com.valdador.office.powerpoint.Office.SearchScope;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

/**
 * Java wrapper over a COM SearchScope object. Each getter passes one out-argument Variant to a
 * vtable entry, reads the result from it, then releases every argument.
 */
public class SearchScopeJCW extends _IMsoDispObjJCW implements SearchScope {
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// STATIC FACTORY METHODS FOR CREATING OBJECT
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns a SearchScope wrapper for a COM pointer
	 * to an object that implements the SearchScope interface.
	 * @param comPtr The COM pointer of the object implementing the SearchScope interface
	 * @param bAddRef Passed on to the base wrapper; tells whether the pointer's
	 * reference count is to be incremented.
	 * @return A new SearchScope wrapper, or null if comPtr is 0.
	 */
	public static SearchScope getSearchScopeFromComPtr(int comPtr, boolean bAddRef) throws ComJniException 
	{
		// A zero pointer yields null rather than a wrapper, so callers must null-check the result.
		return comPtr != 0 ? new SearchScopeJCW(comPtr, bAddRef) : null;
	}

	/**
	 * Returns a SearchScope wrapper for a COM pointer, bound to the
	 * SearchScope interface.
	 * @param comPtr The COM pointer of the object implementing the SearchScope interface.
	 * @return A new SearchScope wrapper, or null if comPtr is 0.
	 */
	public static SearchScope getSearchScopeFromComPtr(int comPtr) throws ComJniException 
	{
		// Unlike the two-argument overload, this binds the wrapper to SearchScope.IID rather than
		// passing an add-ref flag.
		return comPtr != 0 ? new SearchScopeJCW(comPtr) : null;
	}
	
	/** 
	 * Wraps unk as a SearchScope, bound to the SearchScope interface.
	 * @return The java proxy representing the unk object, or null if unk is null.
	 */
	public static SearchScope getSearchScopeFromUnknown(final IUnknown unk) throws ComJniException 
	{
		// A null unk yields null, so no wrapper ever holds a null IUnknown.
		return unk != null ? new SearchScopeJCW(unk) : null;
	}
	
	/**
	 * Similar to getSearchScopeFromComPtr, but passes releaseComPtr on to the
	 * base wrapper. Returns null if comPtr is 0.
	 */	
	public static SearchScope convertComPtrToSearchScope(int comPtr, boolean releaseComPtr) throws ComJniException 
	{
		// The true argument selects the constructor that binds to SearchScope.IID. releaseComPtr
		// is passed on to the base wrapper unchanged.
		return comPtr != 0 ? new SearchScopeJCW(comPtr, true, releaseComPtr) : null;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(int comPtr, boolean bAddRef) throws ComJniException 
	{
		super(comPtr, bAddRef);
	}

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(int comPtr) throws ComJniException 
	{
		super(comPtr, SearchScope.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(int comPtr, Guid guid) throws ComJniException 
	{
		super(comPtr, guid);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(final IUnknown unk) throws ComJniException 
	{
		super(unk, SearchScope.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(final IUnknown unk, Guid guid) throws ComJniException 
	{
		super(unk, guid);
	}
			
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, SearchScope.IID, releaseComPtr);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopeFromComPtr or getSearchScopeFromUnknown
	//! methods instead.
	protected SearchScopeJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Interface members, each calling the SearchScope vtable entry at the given byte offset
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	public int getType() throws ComJniException
	{
		// The initial 0 only seeds the out-Variant; the value read after the call replaces it.
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 3, true);
		// Byte offset 36 is this interface's first member. Later members step by 4, so 40 is the
		// next one.
		vtblCall(36, args, SearchScope.IID);
		// The result is read before the release loop, because releasing first would discard it.
		returnValue = args[0].toInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * Returns null when the call leaves no interface pointer in the out-argument.
	 */
	public ScopeFolder getScopeFolder() throws ComJniException
	{
		ScopeFolder returnValue = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(40, args, SearchScope.IID);
		// The pointer is detached from the Variant before release, so the release loop cannot free
		// the object now owned by the new wrapper. False is passed as the add-ref flag.
		returnValue = ScopeFolderJCW.getScopeFolderFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
}
