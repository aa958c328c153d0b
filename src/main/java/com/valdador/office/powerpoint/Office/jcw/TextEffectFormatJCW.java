package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.TextEffectFormat;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the TextEffectFormat interface. It only wraps the pointers that other wrappers return.
 */
public class TextEffectFormatJCW extends _IMsoDispObjJCW implements TextEffectFormat
{
	/**
	 * Callers get null for a zero pointer. Other pointers are wrapped, and bAddRef is forwarded as
	 * given.
	 */
	public static TextEffectFormat getTextEffectFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new TextEffectFormatJCW(comPtr, bAddRef);
	}

	/**
	 * Protected: other packages use the factory.
	 */
	protected TextEffectFormatJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
