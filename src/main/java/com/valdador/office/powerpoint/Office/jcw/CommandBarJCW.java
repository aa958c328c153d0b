package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.CommandBar;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the CommandBar interface. It only wraps the pointers that other wrappers return.
 */
public class CommandBarJCW extends _IMsoDispObjJCW implements CommandBar
{
	/**
	 * Null for a zero pointer. Any other pointer is wrapped with bAddRef passed on as is.
	 */
	public static CommandBar getCommandBarFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new CommandBarJCW(comPtr, bAddRef);
	}

	/**
	 * Protected: callers outside the package use the factory.
	 */
	protected CommandBarJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
