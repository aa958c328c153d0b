/*
 * Wraps a COM pointer as a ColorEffect whose getters each call one method-table slot and wrap the
 * returned pointer in a Java interface. Slots 7 and 8 return the owning Application and the parent
 * object; slots 9 to 11 return the By, From and To colours, each as a ColorFormatJCW built from
 * the detached pointer. Each getter builds a one-element Variant array as the result slot, calls
 * vtblCall with ColorEffect.IID, reads the pointer out and then releases the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorEffect;
import com.valdador.office.powerpoint.PowerPoint.ColorFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * JNI COM wrapper for the ColorEffect interface
 */
public class ColorEffectJCW extends IDispatchJCW implements ColorEffect, IDispatch
{
	/*
		public static variants

	*/
	public static ColorEffect getColorEffectFromComPtr(int iup, boolean bAddRef) throws ComJniException  { return (iup == 0) ? null : new ColorEffectJCW(iup, bAddRef); }
	/**
	 * Binds to ColorEffect.IID, while the two-argument form passes only bAddRef on to
	 * IDispatchJCW.
	 */
	public static ColorEffect getColorEffectFromComPtr(int iup) throws ComJniException  { return (iup == 0) ? null : new ColorEffectJCW(iup); }
	public static ColorEffect getColorEffectFromUnknown(IUnknown unk) throws ComJniException  { return (unk == null) ? null : new ColorEffectJCW(unk); }

	/**
	 * Goes through the three-argument constructor, which always uses ColorEffect.IID and forwards
	 * releaseComPtr.
	 */
	public static ColorEffect convertComPtrToColorEffect(int iup, boolean releaseComPtr) throws ComJniException  { return (iup == 0) ? null : new ColorEffectJCW(iup, true, releaseComPtr); }

	/*
		protected constructors

	*/
	protected ColorEffectJCW(int iup, boolean bAddRef) throws ComJniException		{ super(iup, bAddRef); }
	protected ColorEffectJCW(int iup) throws ComJniException		{ super(iup, ColorEffect.IID); }
	protected ColorEffectJCW(int iup, Guid guid) throws ComJniException		{ super(iup, guid); }

	protected ColorEffectJCW(IUnknown unk) throws ComJniException		{ super(unk, ColorEffect.IID); }
	protected ColorEffectJCW(IUnknown unk, Guid guid) throws ComJniException		{ super(unk, guid); }

	protected ColorEffectJCW(int iup, boolean useQI, boolean releaseComPtr) throws ComJniException		{ super(iup, ColorEffect.IID, releaseComPtr); }
	protected ColorEffectJCW(int iup, Guid iid, boolean releaseComPtr) throws ComJniException		{ super(iup, iid, releaseComPtr); }

	/*
		interface methods

	*/
	public Application getApplication() throws ComJniException
	{
		Application rv = (Application)null;
		// The cast to IDispatch selects the Variant constructor overload that takes a dispatch
		// pointer for the result slot.
		Variant[]	_v	= {
	new Variant((IDispatch)rv, true)
		};
		// Slot 7 is byte offset 28 (7 times 4), the first slot after the seven IUnknown and
		// IDispatch methods.
		vtblCall(7*4, _v, ColorEffect.IID); // get_Application
		// The pointer is detached from the Variant before the release loop and wrapped through
		// Application's own factory with bAddRef false.
		rv = (Application)Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public IDispatch getParent() throws ComJniException
	{
		IDispatch rv = (IDispatch)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		vtblCall(8*4, _v, ColorEffect.IID); // get_Parent
		// The parent's type is not fixed by this interface, so it is wrapped only as a plain
		// IDispatch.
		rv = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public ColorFormat getBy() throws ComJniException
	{
		ColorFormat rv = (ColorFormat)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		vtblCall(9*4, _v, ColorEffect.IID); // get_By
		// If no object comes back the detached pointer is zero and getColorFormatFromComPtr
		// returns null, so callers must check for null; getFrom and getTo behave the same.
		rv = (ColorFormat)ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public ColorFormat getFrom() throws ComJniException
	{
		ColorFormat rv = (ColorFormat)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		// Slot 10 is byte offset 40.
		vtblCall(10*4, _v, ColorEffect.IID); // get_From
		rv = (ColorFormat)ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public ColorFormat getTo() throws ComJniException
	{
		ColorFormat rv = (ColorFormat)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		// Slot 11 is byte offset 44, the last slot this wrapper calls.
		vtblCall(11*4, _v, ColorEffect.IID); // get_To
		rv = (ColorFormat)ColorFormatJCW.getColorFormatFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
}
