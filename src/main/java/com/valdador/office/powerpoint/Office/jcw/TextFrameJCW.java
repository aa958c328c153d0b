package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.TextFrame;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the TextFrame interface. It only wraps the pointers that other wrappers return.
 */
public class TextFrameJCW extends _IMsoDispObjJCW implements TextFrame
{
	/**
	 * Null for a zero pointer. Any other pointer is wrapped, with bAddRef passed on unchanged.
	 */
	public static TextFrame getTextFrameFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new TextFrameJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so other packages use the factory.
	 */
	protected TextFrameJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
