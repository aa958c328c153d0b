/*
 * Wraps a native text-style object reached through COM and gives Java access to its application,
 * parent, ruler, text frame and levels. The static factories turn a raw interface pointer or an
 * IUnknown into a TextStyleJCW. They return null for a zero pointer or a null unknown and
 * otherwise pass the ownership flags through to IDispatchJCW. Each getter follows one sequence: it
 * puts a null out-slot Variant in a one-element array and calls vtblCall against TextStyle.IID. It
 * then detaches the returned pointer into a new wrapper built without an extra AddRef, and finally
 * releases every Variant. getLevels leads on to TextStyleLevelsJCW, whose item method yields
 * TextStyleLevelJCW instances.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Ruler;
import com.valdador.office.powerpoint.PowerPoint.TextFrame;
import com.valdador.office.powerpoint.PowerPoint.TextStyle;
import com.valdador.office.powerpoint.PowerPoint.TextStyleLevels;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TextStyleJCW extends IDispatchJCW implements TextStyle, IDispatch {
	/**
	 * bAddRef is forwarded unchanged, so the caller decides whether the wrapper takes a new
	 * reference or adopts the one already held; a pointer of 0 yields null instead of a wrapper.
	 */
	public static TextStyle getTextStyleFromComPtr(final int ptr, final boolean bAddRef) throws ComJniException {
		return ( ptr==0 ? null : new TextStyleJCW(ptr, bAddRef) );
	}

	/**
	 * This form has no reference flag and passes TextStyle.IID to the base constructor instead.
	 */
	public static TextStyle getTextStyleFromComPtr(final int ptr) throws ComJniException {
		return ( ptr==0 ? null : new TextStyleJCW(ptr) );
	}

	public static TextStyle getTextStyleFromUnknown(final IUnknown unk) throws ComJniException {
		return ( unk==null ? null : new TextStyleJCW(unk) );
	}

	/**
	 * Unlike the other factories, this one carries releaseComPtr through to the three-argument
	 * base constructor, together with TextStyle.IID.
	 */
	public static TextStyle convertComPtrToTextStyle(final int comPtr, final boolean releaseComPtr) throws ComJniException {
		return ( comPtr==0 ? null : new TextStyleJCW(comPtr, true, releaseComPtr) );
	}

	protected TextStyleJCW(final int ptr, final boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}

	protected TextStyleJCW(final int ptr) throws ComJniException {
		super(ptr, TextStyle.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStyleJCW(final int ptr, final Guid iid) throws ComJniException {
		super(ptr, iid);
	}

	protected TextStyleJCW(final IUnknown unk) throws ComJniException {
		super(unk, TextStyle.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStyleJCW(final IUnknown unk, final Guid iid) throws ComJniException {
		super(unk, iid);
	}

	@SuppressWarnings ("unused")
	protected TextStyleJCW(final int comPtr, final boolean useQI, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, TextStyle.IID, releaseComPtr);
	}

	protected TextStyleJCW(
		final int comPtr, final Guid iid, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	public Application getApplication() throws ComJniException {
		Application result = null;

		Variant params[] = new Variant[1];
		// The cast picks Variant's IDispatch constructor for the null placeholder, and the true
		// flag sets the Variant up as the slot the call fills, since the pointer is read back from
		// it afterward.
		params[0] = new Variant((IDispatch) result, true);
		vtblCall(28, params, TextStyle.IID);

		// detachUnknownPtr takes the pointer out of the Variant, and false stops the wrapper from
		// adding a reference, so the wrapper owns the reference the call returned; a zero pointer
		// gives null.
		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

        // Release runs only after the detach, so it frees the Variant without touching the pointer
        // already handed to the result.
        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		vtblCall(32, params, TextStyle.IID);

		// The parent comes back as a general IDispatch wrapper rather than a typed one, so callers
		// must cast or query it themselves.
		result = IDispatchJCW.getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public Ruler getRuler() throws ComJniException {
		Ruler result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		// The number passed to vtblCall picks the native entry invoked; each getter here uses its
		// own number, so a copied getter must change it.
		vtblCall(36, params, TextStyle.IID);

		result = RulerJCW.getRulerFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public TextFrame getTextFrame() throws ComJniException {
		TextFrame result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		vtblCall(40, params, TextStyle.IID);

		result = TextFrameJCW.getTextFrameFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public TextStyleLevels getLevels() throws ComJniException {
		TextStyleLevels result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		// The returned TextStyleLevelsJCW is the route to single levels through its item method.
		vtblCall(44, params, TextStyle.IID);

		result = TextStyleLevelsJCW.getTextStyleLevelsFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

}
