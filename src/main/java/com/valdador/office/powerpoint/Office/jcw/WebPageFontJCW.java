package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.WebPageFont;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the WebPageFont interface. It only wraps the pointers that other wrappers return.
 */
public class WebPageFontJCW extends _IMsoDispObjJCW implements WebPageFont
{
	/**
	 * Returns null for a zero pointer. Otherwise it wraps the pointer, passing bAddRef on
	 * unchanged.
	 */
	public static WebPageFont getWebPageFontFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new WebPageFontJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so other packages go through the factory.
	 */
	protected WebPageFontJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
