/*
 * Wraps a COM Reference interface pointer so Java code can read its properties. The static
 * factories turn a raw pointer or an IUnknown into a ReferenceJCW and return null for a zero
 * pointer or a null IUnknown. Each getter follows the same steps. It builds a one-element Variant
 * array flagged true, calls vtblCall with a slot number and Reference.IID, reads the value back
 * from the Variant, and then releases every Variant. Getters that return objects pass the detached
 * pointer to another factory rather than returning the Variant's contents directly.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.valdador.office.powerpoint.VBIDE.Reference;
import com.valdador.office.powerpoint.VBIDE.References;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

public class ReferenceJCW extends IDispatchJCW implements Reference, com.inzoom.comjni.IDispatch
{

	/////////////////////////////////////////////////////////////////////
	// STATIC METHODS (Convert ComPtr to Reference)

	public static Reference getReferenceFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return comPtr==0 ? null : new ReferenceJCW(comPtr, bAddRef);
	}

	/**
	 * Same null rule, but the wrapper is built against Reference.IID.
	 */
	public static Reference getReferenceFromComPtr(int comPtr) throws ComJniException
	{
		return comPtr==0 ? null : new ReferenceJCW(comPtr);
	}

	/**
	 * Returns null for a null IUnknown; otherwise wraps it against Reference.IID.
	 */
	public static Reference getReferenceFromUnknown(IUnknown unk) throws ComJniException
	{
		return unk==null ? null : new ReferenceJCW(unk);
	}

	/**
	 * Returns null for a zero pointer; otherwise builds the wrapper through the three-argument
	 * constructor, which always requests Reference.IID and forwards releaseComPtr to the base
	 * class.
	 */
	public static Reference convertComPtrToReference(int comPtr, boolean releaseComPtr) throws ComJniException
	{
		return comPtr==0 ? null : new ReferenceJCW(comPtr, true, releaseComPtr);
	}


	/////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS

	protected ReferenceJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	protected ReferenceJCW(int comPtr) throws ComJniException
	{
		super(comPtr, Reference.IID);
	}

	protected ReferenceJCW(int comPtr, com.inzoom.util.Guid guid) throws ComJniException
	{
		super(comPtr, guid);
	}

	protected ReferenceJCW(IUnknown unk) throws ComJniException
	{
		super(unk, Reference.IID);
	}

	protected ReferenceJCW(IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException
	{
		super(unk, guid);
	}

	protected ReferenceJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, Reference.IID, releaseComPtr);
	}

	protected ReferenceJCW(int comPtr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, iid, releaseComPtr);
	}


	/////////////////////////////////////////////////////////////////////
	// PROPERTY GET METHODS

	public com.valdador.office.powerpoint.VBIDE.References getCollection() throws ComJniException
	{
		com.valdador.office.powerpoint.VBIDE.References result = null;

		// The Variant starts from a null IDispatch and is flagged true, the form every getter here
		// uses for the value it reads back after vtblCall returns.
		Variant vlparg[] = new Variant[]{ new Variant((com.inzoom.comjni.IDispatch)result, true) };
		// Each accessor has its own slot number; they rise by 4 from 28 here to 68 in
		// getDescription.
		vtblCall(28, vlparg, Reference.IID);
		// The pointer is detached from the Variant before the release loop below runs, and is
		// handed on with false as the second argument.
		result = References.getReferencesFromComPtr(vlparg[0].detachUnknownPtr(), false);

		// Every Variant in the array is released only after its value has been read; if vtblCall
		// throws, this loop is skipped and the exception reaches the caller.
		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public com.valdador.office.powerpoint.VBIDE.VBE getVBE() throws ComJniException
	{
		com.valdador.office.powerpoint.VBIDE.VBE result = null;

		// Unlike getCollection, result keeps its VBE static type instead of being cast to
		// IDispatch, and that type decides which Variant constructor overload is chosen.
		Variant vlparg[] = new Variant[]{ new Variant(result, true) };
		vtblCall(32, vlparg, Reference.IID);
		result = com.valdador.office.powerpoint.VBIDE.jcw.VBEJCW.getVBEFromComPtr(vlparg[0].detachUnknownPtr(), false);

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}


	public String getName() throws ComJniException
	{
		String result = null;

		// Strings are declared as VT_BSTR and read back with getString after the call.
		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_BSTR, true) };
		vtblCall(36, vlparg, Reference.IID);
		result = vlparg[0].getString();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public String getGuid() throws ComJniException
	{
		String result = null;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_BSTR, true) };
		vtblCall(40, vlparg, Reference.IID);
		result = vlparg[0].getString();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public int getMajor() throws ComJniException
	{
		int result = 0;

		// Version numbers are declared as VT_I4 and read back with getInt.
		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(44, vlparg, Reference.IID);
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public int getMinor() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(48, vlparg, Reference.IID);
		result = vlparg[0].getInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}


	public String getFullPath() throws ComJniException
	{
		String result = null;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_BSTR, true) };
		vtblCall(52, vlparg, Reference.IID);
		result = vlparg[0].getString();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}


	public boolean getBuiltIn() throws ComJniException
	{
		boolean result = false;

		// Booleans use the two-argument Variant constructor with no explicit type tag and are read
		// back with getBoolean.
		Variant vlparg[] = new Variant[]{ new Variant(result, true) };
		vtblCall(56, vlparg, Reference.IID);
		result = vlparg[0].getBoolean();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public boolean getIsBroken() throws ComJniException
	{
		boolean result = false;

		Variant vlparg[] = new Variant[]{ new Variant(result, true) };
		vtblCall(60, vlparg, Reference.IID);
		result = vlparg[0].getBoolean();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}


	public int getType() throws ComJniException
	{
		int result = 0;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_I4, true) };
		vtblCall(64, vlparg, Reference.IID);
		// Unlike getMajor and getMinor, this VT_I4 result is read through toInt rather than
		// getInt.
		result = vlparg[0].toInt();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}

	public String getDescription() throws ComJniException
	{
		String result = null;

		Variant vlparg[] = new Variant[]{ new Variant(result, Variant.VT_BSTR, true) };
		vtblCall(68, vlparg, Reference.IID);
		result = vlparg[0].getString();

		for (int i=0; i<vlparg.length; i++)
		{
			vlparg[i].release();
		}

		return result;
	}




}
