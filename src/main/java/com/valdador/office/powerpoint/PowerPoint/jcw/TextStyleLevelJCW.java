/*
 * Wraps one native text-style level, giving Java access to its application, parent, paragraph
 * format and font. TextStyleLevelsJCW.item builds these wrappers through
 * getTextStyleLevelFromComPtr. A zero pointer or a null unknown gives null instead of a wrapper.
 * Every getter allocates a one-element Variant array as the out slot and calls vtblCall with
 * TextStyleLevel.IID. It then wraps the detached pointer with no extra AddRef, so the wrapper owns
 * the returned reference, and releases the Variants last. ParagraphFormatJCW and FontJCW build the
 * typed results.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Font;
import com.valdador.office.powerpoint.PowerPoint.ParagraphFormat;
import com.valdador.office.powerpoint.PowerPoint.TextStyleLevel;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TextStyleLevelJCW extends IDispatchJCW implements TextStyleLevel, IDispatch {
	/**
	 * The bAddRef flag passes straight to IDispatchJCW; item in TextStyleLevelsJCW reaches this
	 * with false, so the new wrapper adopts the reference it is given.
	 */
	public static TextStyleLevel getTextStyleLevelFromComPtr(final int ptr, final boolean bAddRef) throws ComJniException {
		return ( ptr==0 ? null : new TextStyleLevelJCW(ptr, bAddRef) );
	}

	public static TextStyleLevel getTextStyleLevelFromComPtr(final int ptr) throws ComJniException {
		return ( ptr==0 ? null : new TextStyleLevelJCW(ptr) );
	}

	/**
	 * This factory applies the same rule as the pointer factories: a null IUnknown gives null,
	 * otherwise the wrapper is built against TextStyleLevel.IID.
	 */
	public static TextStyleLevel getTextStyleLevelFromUnknown(final IUnknown unk) throws ComJniException {
		return ( unk==null ? null : new TextStyleLevelJCW(unk) );
	}

	public static TextStyleLevel convertComPtrToTextStyleLevel(final int comPtr, final boolean releaseComPtr) throws ComJniException {
		return ( comPtr==0 ? null : new TextStyleLevelJCW(comPtr, true, releaseComPtr) );
	}

	protected TextStyleLevelJCW(final int ptr, final boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}

	protected TextStyleLevelJCW(final int ptr) throws ComJniException {
		super(ptr, TextStyleLevel.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStyleLevelJCW(final int ptr, final Guid iid) throws ComJniException {
		super(ptr, iid);
	}

	protected TextStyleLevelJCW(final IUnknown unk) throws ComJniException {
		super(unk, TextStyleLevel.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStyleLevelJCW(final IUnknown unk, final Guid iid) throws ComJniException {
		super(unk, iid);
	}

	@SuppressWarnings ("unused")
	protected TextStyleLevelJCW(final int comPtr, final boolean useQI, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, TextStyleLevel.IID, releaseComPtr);
	}

	protected TextStyleLevelJCW(
		final int comPtr, final Guid iid, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	public Application getApplication() throws ComJniException {
		Application result = null;

		Variant params[] = new Variant[1];
		// The cast selects Variant's IDispatch constructor for the null placeholder the call
		// writes into.
		params[0] = new Variant((IDispatch) result, true);
		vtblCall(28, params, TextStyleLevel.IID);

		// The Variant is read only after vtblCall returns, so whatever pointer the call left there
		// is wrapped; a zero pointer makes the method return null.
		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		vtblCall(32, params, TextStyleLevel.IID);

		result = IDispatchJCW.getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public ParagraphFormat getParagraphFormat() throws ComJniException {
		ParagraphFormat result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		// The number 36 also appears in TextStyleJCW.getRuler but is paired with
		// TextStyleLevel.IID here, so the number alone does not identify the member.
		vtblCall(36, params, TextStyleLevel.IID);

		// ParagraphFormatJCW takes over the detached reference without an AddRef.
		result = ParagraphFormatJCW.getParagraphFormatFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public Font getFont() throws ComJniException {
		Font result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		vtblCall(40, params, TextStyleLevel.IID);

		// The same detach-then-wrap order as the other getters keeps the later release from
		// freeing the returned font.
		result = FontJCW.getFontFromComPtr(params[0].detachUnknownPtr(), false);

        // All Variants in the array are released, including the now-emptied out slot.
        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

}
