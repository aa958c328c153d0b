package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DocumentProperty;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the DocumentProperty interface. It only wraps the pointers that other wrappers return.
 */
public class DocumentPropertyJCW extends _IMsoDispObjJCW implements DocumentProperty
{
	/**
	 * Callers get null for a zero pointer, never a wrapper around it. bAddRef is forwarded as
	 * given.
	 */
	public static DocumentProperty getDocumentPropertyFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new DocumentPropertyJCW(comPtr, bAddRef);
	}

	/**
	 * Protected: other packages use the factory.
	 */
	protected DocumentPropertyJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
