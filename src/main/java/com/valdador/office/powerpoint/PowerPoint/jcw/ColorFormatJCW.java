/*
 * Wraps a COM pointer as a ColorFormat, exposing colour properties as get and set pairs that each
 * call one method-table slot with ColorFormat.IID. Getters put one Variant built with true in the
 * array, call vtblCall, then read the value out as an int, a float or a wrapped dispatch pointer.
 * Setters pass the new value in a Variant built with false and read nothing back. The getter and
 * setter of one property sit in adjacent slots, such as RGB at 10 and 11, and every method
 * releases all Variants in its array after the call.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * JNI COM wrapper for the ColorFormat interface
 */
public class ColorFormatJCW extends IDispatchJCW implements ColorFormat, IDispatch
{
	/*
		public static variants

	*/
	public static ColorFormat getColorFormatFromComPtr(int iup, boolean bAddRef) throws ComJniException  { return (iup == 0) ? null : new ColorFormatJCW(iup, bAddRef); }
	/**
	 * Binds the wrapper to ColorFormat.IID; a zero pointer gives null.
	 */
	public static ColorFormat getColorFormatFromComPtr(int iup) throws ComJniException  { return (iup == 0) ? null : new ColorFormatJCW(iup); }
	/**
	 * Wraps an existing IUnknown under ColorFormat.IID; a null argument gives null instead of a
	 * wrapper.
	 */
	public static ColorFormat getColorFormatFromUnknown(IUnknown unk) throws ComJniException  { return (unk == null) ? null : new ColorFormatJCW(unk); }

	/**
	 * Forwards releaseComPtr through the three-argument constructor, which fixes the interface to
	 * ColorFormat.IID.
	 */
	public static ColorFormat convertComPtrToColorFormat(int iup, boolean releaseComPtr) throws ComJniException  { return (iup == 0) ? null : new ColorFormatJCW(iup, true, releaseComPtr); }

	/*
		protected constructors

	*/
	protected ColorFormatJCW(int iup, boolean bAddRef) throws ComJniException		{ super(iup, bAddRef); }
	protected ColorFormatJCW(int iup) throws ComJniException		{ super(iup, ColorFormat.IID); }
	protected ColorFormatJCW(int iup, Guid guid) throws ComJniException		{ super(iup, guid); }

	protected ColorFormatJCW(IUnknown unk) throws ComJniException		{ super(unk, ColorFormat.IID); }
	protected ColorFormatJCW(IUnknown unk, Guid guid) throws ComJniException		{ super(unk, guid); }

	protected ColorFormatJCW(int iup, boolean useQI, boolean releaseComPtr) throws ComJniException		{ super(iup, ColorFormat.IID, releaseComPtr); }
	protected ColorFormatJCW(int iup, Guid iid, boolean releaseComPtr) throws ComJniException		{ super(iup, iid, releaseComPtr); }

	/*
		interface methods

	*/
	public IDispatch getApplication() throws ComJniException
	{
		IDispatch rv = (IDispatch)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		// Slot 7 is byte offset 28; the application is returned only as a plain IDispatch here.
		vtblCall(7*4, _v, ColorFormat.IID); // get_Application
		rv = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public int getCreator() throws ComJniException
	{
		int rv = (int)0;
		Variant[]	_v	= {
	new Variant(rv, (short)3, true)
		};
		// Slot 8 returns a single int, which is read back from the result Variant after the call.
		vtblCall(8*4, _v, ColorFormat.IID); // get_Creator
		rv = (int)_v[0].getInt();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = (IDispatch)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		vtblCall(9*4, _v, ColorFormat.IID); // get_Parent
		// The parent is wrapped as a plain IDispatch, with the pointer detached before the
		// Variants are released.
		rv = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public int getRGB() throws ComJniException
	{
		int rv = (int)0;
		Variant[]	_v	= {
	new Variant(rv, (short)3, true)
		};
		// Slot 10, byte offset 40; the colour comes back as one int in the result slot.
		vtblCall(10*4, _v, ColorFormat.IID); // get_RGB
		rv = (int)_v[0].getInt();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public void setRGB(int RGB) throws ComJniException
	{
		// The new value is built with the same short type tag as the int getters use, and with
		// false, so it is passed in and nothing is read back.
		Variant[]	_v	= {
	new Variant(RGB, (short)3, false)
		};
		// Slot 11, one above get_RGB; shifting any slot number would send the call to a different
		// method.
		vtblCall(11*4, _v, ColorFormat.IID); // put_RGB
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
	}
	public int getType() throws ComJniException
	{
		int rv = (int)0;
		Variant[]	_v	= {
	new Variant(rv, (short)3, true)
		};
		vtblCall(12*4, _v, ColorFormat.IID); // get_Type
		// The result is converted with toInt, where getRGB reads its value with getInt.
		rv = (int)_v[0].toInt();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public int getSchemeColor() throws ComJniException
	{
		int rv = (int)0;
		Variant[]	_v	= {
	new Variant(rv, (short)3, true)
		};
		// Slot 13, byte offset 52, returns the scheme colour as an int.
		vtblCall(13*4, _v, ColorFormat.IID); // get_SchemeColor
		rv = (int)_v[0].toInt();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public void setSchemeColor(int SchemeColor) throws ComJniException
	{
		Variant[]	_v	= {
	new Variant(SchemeColor, (short)3, false)
		};
		// Slot 14 sets the value that get_SchemeColor at slot 13 reads back.
		vtblCall(14*4, _v, ColorFormat.IID); // put_SchemeColor
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
	}
	public float getTintAndShade() throws ComJniException
	{
		float rv = (float)0.f;
		// No type tag is given here: the Variant constructor is chosen by the float argument, and
		// getFloat reads the result back.
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		vtblCall(15*4, _v, ColorFormat.IID); // get_TintAndShade
		rv = (float)_v[0].getFloat();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public void setTintAndShade(float pValue) throws ComJniException
	{
		Variant[]	_v	= {
	new Variant(pValue, false)
		};
		// Slot 16 is the last slot of this interface, one above get_TintAndShade.
		vtblCall(16*4, _v, ColorFormat.IID); // put_TintAndShade
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
	}
}
