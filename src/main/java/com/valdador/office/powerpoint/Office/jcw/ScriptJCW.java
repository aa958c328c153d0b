package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Script;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the Script interface. It only wraps the pointers that other wrappers return.
 */
public class ScriptJCW extends _IMsoDispObjJCW implements Script
{
	/**
	 * A zero pointer gives null. Other pointers are wrapped, and bAddRef is passed on as is.
	 */
	public static Script getScriptFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ScriptJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so the factory is used.
	 */
	protected ScriptJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
