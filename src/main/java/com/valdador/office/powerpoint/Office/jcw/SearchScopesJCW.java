package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SearchScope;
import com.valdador.office.powerpoint.Office.SearchScopes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Java wrapper over a COM SearchScopes collection, giving indexed access, a count and an
 * enumerator.
 */
public class SearchScopesJCW extends _IMsoDispObjJCW implements SearchScopes {
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// STATIC FACTORY METHODS FOR CREATING OBJECT
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns a SearchScopes wrapper for a COM pointer
	 * to an object that implements the SearchScopes interface.
	 * @param comPtr The COM pointer of the object implementing the SearchScopes interface
	 * @param bAddRef Passed on to the base wrapper; tells whether the pointer's
	 * reference count is to be incremented.
	 * @return A new SearchScopes wrapper, or null if comPtr is 0.
	 */
	public static SearchScopes getSearchScopesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException 
	{
		// A zero pointer yields null rather than a wrapper.
		return comPtr != 0 ? new SearchScopesJCW(comPtr, bAddRef) : null;
	}

	/**
	 * Returns a SearchScopes wrapper for a COM pointer, bound to the
	 * SearchScopes interface.
	 * @param comPtr The COM pointer of the object implementing the SearchScopes interface.
	 * @return A new SearchScopes wrapper, or null if comPtr is 0.
	 */
	public static SearchScopes getSearchScopesFromComPtr(int comPtr) throws ComJniException 
	{
		// Binds the wrapper to SearchScopes.IID instead of taking an add-ref flag.
		return comPtr != 0 ? new SearchScopesJCW(comPtr) : null;
	}
	
	/** 
	 * Wraps unk as a SearchScopes, bound to the SearchScopes interface.
	 * @return The java proxy representing the unk object, or null if unk is null.
	 */
	public static SearchScopes getSearchScopesFromUnknown(final IUnknown unk) throws ComJniException 
	{
		// A null unk yields null.
		return unk != null ? new SearchScopesJCW(unk) : null;
	}
	
	/**
	 * Similar to getSearchScopesFromComPtr, but passes releaseComPtr on to the
	 * base wrapper. Returns null if comPtr is 0.
	 */	
	public static SearchScopes convertComPtrToSearchScopes(int comPtr, boolean releaseComPtr) throws ComJniException 
	{
		// The true argument selects the constructor bound to SearchScopes.IID. releaseComPtr goes
		// to the base wrapper.
		return comPtr != 0 ? new SearchScopesJCW(comPtr, true, releaseComPtr) : null;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(int comPtr, boolean bAddRef) throws ComJniException 
	{
		super(comPtr, bAddRef);
	}

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(int comPtr) throws ComJniException 
	{
		super(comPtr, SearchScopes.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(int comPtr, Guid guid) throws ComJniException 
	{
		super(comPtr, guid);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(final IUnknown unk) throws ComJniException 
	{
		super(unk, SearchScopes.IID);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(final IUnknown unk, Guid guid) throws ComJniException 
	{
		super(unk, guid);
	}
	
	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, SearchScopes.IID, releaseComPtr);
	}

	//! This constructor should not be called directly (if needed, only derived classes
	//! might call it) - use the getSearchScopesFromComPtr or getSearchScopesFromUnknown
	//! methods instead.
	protected SearchScopesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException 
	{
		super(comPtr, iid, releaseComPtr);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Interface members, each calling the SearchScopes vtable entry at the given byte offset
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public SearchScope getItem(int Index) throws ComJniException
	{
		// Index is passed through unchanged. Its base and range checks are left to the COM object,
		// which reports failures through ComJniException.
		SearchScope returnValue = null;
		Variant[] args = new Variant[2];
		// The false flag marks Index as an in-argument, while args[1] is the out-argument that
		// receives the item.
		args[0] = new Variant(Index, (short) 22, false);
		args[1] = new Variant(returnValue, true);
		// The offsets run 36, 40 and 44 for item, count and enumerator, one 4-byte step apart.
		vtblCall(36, args, SearchScopes.IID);
		// The out-pointer sits at args[1], not args[0], because the index occupies the first slot.
		// A zero pointer gives a null item.
		returnValue = SearchScopeJCW.getSearchScopeFromComPtr(args[1].detachUnknownPtr(), false);
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	public int getCount() throws ComJniException
	{
		// This out-Variant uses a different type code from the int getters in the other wrappers,
		// and it is read with getInt rather than toInt.
		int returnValue = 0;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, (short) 22, true);
		vtblCall(40, args, SearchScopes.IID);
		returnValue = args[0].getInt();
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
	/**
	 * Returns the raw enumerator as an IUnknown for callers that iterate the collection.
	 */
	public IUnknown get_NewEnum() throws ComJniException
	{
		IUnknown returnValue = null;
		Variant[] args = new Variant[1];
		args[0] = new Variant(returnValue, true);
		vtblCall(44, args, SearchScopes.IID);
		// Detaching before release hands ownership of the enumerator pointer to the returned
		// wrapper, so releasing the Variant does not free it.
		returnValue = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr(), false);
		for (int i = 0; i < args.length; i++)
			args[i].release();
		return returnValue;
	}
	
}
