package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PageSetup;
import com.valdador.office.powerpoint.PowerPoint.Slides;
import com.valdador.office.powerpoint.PowerPoint._Presentation;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java COM wrapper for the _Presentation interface, the base of the Presentation coclass.
 */
public class _PresentationJCW extends IDispatchJCW implements _Presentation
{
	/**
	 * Wraps as given. bAddRef decides whether the wrapper adds a reference.
	 */
	protected _PresentationJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	/**
	 * Passes the _Presentation IID for the base to request.
	 */
	protected _PresentationJCW(int comPtr) throws ComJniException
	{
		super(comPtr, _Presentation.IID);
	}

	protected _PresentationJCW(IUnknown unk) throws ComJniException
	{
		super(unk, _Presentation.IID);
	}

	protected _PresentationJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException
	{
		super(comPtr, _Presentation.IID, releaseComPtr);
	}

	// The tree holds no vtable layout of _Presentation: the offsets below are placeholders,
	// unchecked against the PowerPoint type library.

	/* read-only property Slides */
	public Slides getSlides() throws ComJniException
	{
		Slides result = null;
		Variant v[] = {new Variant(result, true)};
		// Offset 68 is vtable entry 17 at 4 bytes per entry.
		vtblCall(68, v, _Presentation.IID);
		// The detached reference passes to the new wrapper, hence bAddRef false. The release loop
		// no longer owns it.
		result = SlidesJCW.getSlidesFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}

	/* read-only property PageSetup */
	public PageSetup getPageSetup() throws ComJniException
	{
		PageSetup result = null;
		Variant v[] = {new Variant(result, true)};
		// Offset 72 is entry 18, the slot right after Slides.
		vtblCall(72, v, _Presentation.IID);
		result = PageSetupJCW.getPageSetupFromComPtr(v[0].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}

	/* SaveAs with the defaults of its optional arguments: FileFormat ppSaveAsDefault (11),
	   EmbedTrueTypeFonts msoTriStateMixed (-2) */
	public void saveAs(String FileName) throws ComJniException
	{
		// FileName goes as VT_BSTR (8) and both defaults as VT_I4 (3), in declaration order: 11,
		// then -2.
		Variant v[] = {new Variant(FileName, (short)8, false), new Variant(11, (short)3, false), new Variant(-2, (short)3, false)};
		// Offset 176 is entry 44 of _Presentation. It is unrelated to the same offset in
		// _Application.
		vtblCall(176, v, _Presentation.IID);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
	}
}
