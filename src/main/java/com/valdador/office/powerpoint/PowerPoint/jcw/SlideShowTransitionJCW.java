package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.SlideShowTransition;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the SlideShowTransition interface. It only wraps the pointers that other wrappers return.
 */
public class SlideShowTransitionJCW extends IDispatchJCW implements SlideShowTransition
{
	/**
	 * Returns null for a zero pointer, so a missing transition surfaces as null.
	 */
	public static SlideShowTransition getSlideShowTransitionFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new SlideShowTransitionJCW(comPtr, bAddRef);
	}

	/**
	 * bAddRef chooses between taking a new reference and adopting the caller's.
	 */
	protected SlideShowTransitionJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
