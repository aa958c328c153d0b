package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ScopeFolders;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the ScopeFolders interface. It only wraps the pointers that other wrappers return.
 */
public class ScopeFoldersJCW extends _IMsoDispObjJCW implements ScopeFolders
{
	/**
	 * Null for a zero pointer. Otherwise it wraps the pointer and forwards bAddRef untouched.
	 */
	public static ScopeFolders getScopeFoldersFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ScopeFoldersJCW(comPtr, bAddRef);
	}

	/**
	 * Protected: other packages use the factory.
	 */
	protected ScopeFoldersJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
