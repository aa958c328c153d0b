/*
 * Wraps a COM pointer as a ColorScheme, building on CollectionJCW so that slots 7 to 9 belong to
 * the inherited collection methods and this interface's own methods start at slot 10. colors takes
 * a scheme colour index and returns the RGBColor for it as an RGBColorJCW, and delete calls its
 * slot with no arguments. These calls pass ColorScheme.IID, while the inherited get_NewEnum,
 * _Index and getCount still pass Collection.IID.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorScheme;
import com.valdador.office.powerpoint.PowerPoint.RGBColor;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * JNI COM wrapper for the ColorScheme interface
 */
public class ColorSchemeJCW extends CollectionJCW implements ColorScheme
{
	/*
		public static variants

	*/
	public static ColorScheme getColorSchemeFromComPtr(int iup, boolean bAddRef) throws ComJniException  { return (iup == 0) ? null : new ColorSchemeJCW(iup, bAddRef); }
	/**
	 * Passes ColorScheme.IID up through CollectionJCW to IDispatchJCW, so the object is bound as a
	 * ColorScheme and not as a plain Collection.
	 */
	public static ColorScheme getColorSchemeFromComPtr(int iup) throws ComJniException  { return (iup == 0) ? null : new ColorSchemeJCW(iup); }
	public static ColorScheme getColorSchemeFromUnknown(IUnknown unk) throws ComJniException  { return (unk == null) ? null : new ColorSchemeJCW(unk); }

	/**
	 * Uses the three-argument constructor, which fixes ColorScheme.IID and forwards releaseComPtr.
	 */
	public static ColorScheme convertComPtrToColorScheme(int iup, boolean releaseComPtr) throws ComJniException  { return (iup == 0) ? null : new ColorSchemeJCW(iup, true, releaseComPtr); }

	/*
		protected constructors

	*/
	protected ColorSchemeJCW(int iup, boolean bAddRef) throws ComJniException		{ super(iup, bAddRef); }
	protected ColorSchemeJCW(int iup) throws ComJniException		{ super(iup, ColorScheme.IID); }
	protected ColorSchemeJCW(int iup, Guid guid) throws ComJniException		{ super(iup, guid); }

	protected ColorSchemeJCW(IUnknown unk) throws ComJniException		{ super(unk, ColorScheme.IID); }
	protected ColorSchemeJCW(IUnknown unk, Guid guid) throws ComJniException		{ super(unk, guid); }

	protected ColorSchemeJCW(int iup, boolean useQI, boolean releaseComPtr) throws ComJniException		{ super(iup, ColorScheme.IID, releaseComPtr); }
	protected ColorSchemeJCW(int iup, Guid iid, boolean releaseComPtr) throws ComJniException		{ super(iup, iid, releaseComPtr); }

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
		vtblCall(10*4, _v, ColorScheme.IID); // get_Application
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
		vtblCall(11*4, _v, ColorScheme.IID); // get_Parent
		// The parent is wrapped only as a plain IDispatch.
		rv = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public RGBColor colors(int SchemeColor) throws ComJniException
	{
		RGBColor rv = (RGBColor)null;
		// The scheme colour index is passed in at position 0, and the RGBColor pointer comes back
		// at position 1.
		Variant[]	_v	= {
	new Variant(SchemeColor, (short)3, false),
	new Variant(rv, true)
		};
		vtblCall(12*4, _v, ColorScheme.IID); // colors
		// A zero pointer from the call becomes null through getRGBColorFromComPtr.
		rv = (RGBColor)RGBColorJCW.getRGBColorFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public void delete() throws ComJniException
	{
		// The array is empty, so the call passes no arguments and the release loop runs zero
		// times.
		Variant[]	_v	= {
		};
		vtblCall(13*4, _v, ColorScheme.IID); // Delete
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
	}
}
