package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SearchFolders;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the SearchFolders interface. It only wraps the pointers that other wrappers return.
 */
public class SearchFoldersJCW extends _IMsoDispObjJCW implements SearchFolders
{
	/**
	 * A zero pointer yields null rather than a wrapper. bAddRef goes to the base constructor
	 * unchanged.
	 */
	public static SearchFolders getSearchFoldersFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new SearchFoldersJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so other packages call the factory.
	 */
	protected SearchFoldersJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
