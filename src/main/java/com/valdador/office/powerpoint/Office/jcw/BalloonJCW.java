package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Balloon;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the Balloon interface. It only wraps the pointers that other wrappers return.
 */
public class BalloonJCW extends _IMsoDispObjJCW implements Balloon
{
	/**
	 * Returns null for a zero pointer. Otherwise it wraps it, passing bAddRef on as given.
	 */
	public static Balloon getBalloonFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new BalloonJCW(comPtr, bAddRef);
	}

	/**
	 * Protected: other packages go through the factory.
	 */
	protected BalloonJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
