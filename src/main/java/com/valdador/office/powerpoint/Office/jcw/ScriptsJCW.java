package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Scripts;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the Scripts interface. It only wraps the pointers that other wrappers return.
 */
public class ScriptsJCW extends _IMsoDispObjJCW implements Scripts
{
	/**
	 * Returns null when the pointer is zero. Otherwise it wraps it, forwarding bAddRef.
	 */
	public static Scripts getScriptsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ScriptsJCW(comPtr, bAddRef);
	}

	/**
	 * Protected: outside code uses the factory.
	 */
	protected ScriptsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
