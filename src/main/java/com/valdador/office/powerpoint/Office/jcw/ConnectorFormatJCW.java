package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ConnectorFormat;
import com.inzoom.comjni.ComJniException;

/**
 * Java COM wrapper for the ConnectorFormat interface. It only wraps the pointers that other wrappers return.
 */
public class ConnectorFormatJCW extends _IMsoDispObjJCW implements ConnectorFormat
{
	/**
	 * A zero pointer maps to null. Other pointers are wrapped, and bAddRef is forwarded unchanged.
	 */
	public static ConnectorFormat getConnectorFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new ConnectorFormatJCW(comPtr, bAddRef);
	}

	/**
	 * Protected, so code outside this package goes through the factory.
	 */
	protected ConnectorFormatJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}
}
