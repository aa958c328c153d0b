package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.TimeLine;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the TimeLine interface. It only wraps the pointers that other wrappers return.
 */
public class TimeLineJCW extends IDispatchJCW implements TimeLine
{
	/**
	 * Returns null for a zero pointer instead of an empty wrapper.
	 */
	public static TimeLine getTimeLineFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new TimeLineJCW(comPtr, bAddRef);
	}

	/**
	 * bAddRef true adds a reference. False takes over the caller's.
	 */
	protected TimeLineJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
