/*
 * Wraps a COM pointer as the ColorSchemes collection, extending CollectionJCW so that its own
 * slots begin at 10, after the inherited ones. item looks up one scheme by index and add creates
 * one; both return a ColorSchemeJCW wrapped from the detached result pointer. The two add
 * overloads call the same slot 13 with the same two-entry Variant array and differ only in what
 * the first entry holds. The calls pass ColorSchemes.IID, and the inherited methods still pass
 * Collection.IID.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorScheme;
import com.valdador.office.powerpoint.PowerPoint.ColorSchemes;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * JNI COM wrapper for the ColorSchemes interface
 */
public class ColorSchemesJCW extends CollectionJCW implements ColorSchemes
{
	/*
		public static variants

	*/
	public static ColorSchemes getColorSchemesFromComPtr(int iup, boolean bAddRef) throws ComJniException  { return (iup == 0) ? null : new ColorSchemesJCW(iup, bAddRef); }
	public static ColorSchemes getColorSchemesFromComPtr(int iup) throws ComJniException  { return (iup == 0) ? null : new ColorSchemesJCW(iup); }
	public static ColorSchemes getColorSchemesFromUnknown(IUnknown unk) throws ComJniException  { return (unk == null) ? null : new ColorSchemesJCW(unk); }

	public static ColorSchemes convertComPtrToColorSchemes(int iup, boolean releaseComPtr) throws ComJniException  { return (iup == 0) ? null : new ColorSchemesJCW(iup, true, releaseComPtr); }

	/*
		protected constructors

	*/
	protected ColorSchemesJCW(int iup, boolean bAddRef) throws ComJniException		{ super(iup, bAddRef); }
	/**
	 * Binds the wrapper to ColorSchemes.IID through CollectionJCW; a zero pointer gives null.
	 */
	protected ColorSchemesJCW(int iup) throws ComJniException		{ super(iup, ColorSchemes.IID); }
	protected ColorSchemesJCW(int iup, Guid guid) throws ComJniException		{ super(iup, guid); }

	protected ColorSchemesJCW(IUnknown unk) throws ComJniException		{ super(unk, ColorSchemes.IID); }
	protected ColorSchemesJCW(IUnknown unk, Guid guid) throws ComJniException		{ super(unk, guid); }

	/**
	 * Always uses ColorSchemes.IID and forwards releaseComPtr to the base classes.
	 */
	protected ColorSchemesJCW(int iup, boolean useQI, boolean releaseComPtr) throws ComJniException		{ super(iup, ColorSchemes.IID, releaseComPtr); }
	protected ColorSchemesJCW(int iup, Guid iid, boolean releaseComPtr) throws ComJniException		{ super(iup, iid, releaseComPtr); }

	/*
		interface methods

	*/
	public Application getApplication() throws ComJniException
	{
		Application rv = (Application)null;
		Variant[]	_v	= {
	new Variant((IDispatch)rv, true)
		};
		// Slot 10 is byte offset 40, the first slot after the three inherited Collection slots.
		vtblCall(10*4, _v, ColorSchemes.IID); // get_Application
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
		vtblCall(11*4, _v, ColorSchemes.IID); // get_Parent
		// The parent is wrapped as a plain IDispatch after its pointer is detached.
		rv = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public ColorScheme item(int Index) throws ComJniException
	{
		ColorScheme rv = (ColorScheme)null;
		// The index uses the same type tag as _Index in CollectionJCW, and the result comes back
		// at position 1.
		Variant[]	_v	= {
	new Variant(Index, (short)22, false),
	new Variant(rv, true)
		};
		vtblCall(12*4, _v, ColorSchemes.IID); // item
		// If item returns no scheme, the zero pointer becomes null through
		// getColorSchemeFromComPtr.
		rv = (ColorScheme)ColorSchemeJCW.getColorSchemeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public ColorScheme add() throws ComJniException
	{
		ColorScheme rv = (ColorScheme)null;
		// With no scheme given, a null IDispatch Variant still fills position 0, so slot 13 gets
		// the same argument-then-result layout as the overload below.
		Variant[]	_v	= {
	new Variant((IDispatch)null, false),
	new Variant(rv, true)
		};
		vtblCall(13*4, _v, ColorSchemes.IID); // Add
		rv = (ColorScheme)ColorSchemeJCW.getColorSchemeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public ColorScheme add(ColorScheme Scheme) throws ComJniException
	{
		ColorScheme rv = (ColorScheme)null;
		// The given scheme is passed as an input at position 0; the result at position 1 is
		// wrapped in a new ColorSchemeJCW, so it is never the same Java object as Scheme.
		Variant[]	_v	= {
	new Variant(Scheme, false),
	new Variant(rv, true)
		};
		vtblCall(13*4, _v, ColorSchemes.IID); // Add
		rv = (ColorScheme)ColorSchemeJCW.getColorSchemeFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
}
