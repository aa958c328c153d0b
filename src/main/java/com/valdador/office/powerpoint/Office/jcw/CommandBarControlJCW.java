package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.CommandBarControl;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the CommandBarControl interface. It only wraps the pointers that other wrappers return.
 */
public class CommandBarControlJCW extends _IMsoDispObjJCW implements CommandBarControl
{
	/**
	 * A zero pointer gives null instead of a wrapper. bAddRef reaches the base constructor
	 * unchanged.
	 */
	public static CommandBarControl getCommandBarControlFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new CommandBarControlJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so other packages must call the factory.
	 */
	protected CommandBarControlJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
