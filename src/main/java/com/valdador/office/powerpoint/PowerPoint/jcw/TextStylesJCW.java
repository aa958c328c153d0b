/*
 * Wraps the native collection of text styles on top of CollectionJCW and returns single styles as
 * TextStyleJCW wrappers. The factories give null for a zero pointer or a null unknown. Each getter
 * passes TextStyles.IID to vtblCall, then detaches the result pointer into a wrapper created
 * without an extra AddRef, and releases its Variants last. item is the entry to TextStyleJCW,
 * whose getLevels continues down to the level collection.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.TextStyle;
import com.valdador.office.powerpoint.PowerPoint.TextStyles;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TextStylesJCW extends CollectionJCW implements TextStyles {
	public static TextStyles getTextStylesFromComPtr(final int ptr, final boolean bAddRef) throws ComJniException {
		return ( ptr==0 ? null : new TextStylesJCW(ptr, bAddRef) );
	}

	public static TextStyles getTextStylesFromComPtr(final int ptr) throws ComJniException {
		return ( ptr==0 ? null : new TextStylesJCW(ptr) );
	}

	public static TextStyles getTextStylesFromUnknown(final IUnknown unk) throws ComJniException {
		return ( unk==null ? null : new TextStylesJCW(unk) );
	}

	/**
	 * releaseComPtr passes straight through to the three-argument base constructor with
	 * TextStyles.IID.
	 */
	public static TextStyles convertComPtrToTextStyles(final int comPtr, final boolean releaseComPtr) throws ComJniException {
		return ( comPtr==0 ? null : new TextStylesJCW(comPtr, true, releaseComPtr) );
	}

	protected TextStylesJCW(final int ptr, final boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}

	protected TextStylesJCW(final int ptr) throws ComJniException {
		super(ptr, TextStyles.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStylesJCW(final int ptr, final Guid iid) throws ComJniException {
		super(ptr, iid);
	}

	protected TextStylesJCW(final IUnknown unk) throws ComJniException {
		super(unk, TextStyles.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStylesJCW(final IUnknown unk, final Guid iid) throws ComJniException {
		super(unk, iid);
	}

	@SuppressWarnings ("unused")
	protected TextStylesJCW(final int comPtr, final boolean useQI, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, TextStyles.IID, releaseComPtr);
	}

	protected TextStylesJCW(
		final int comPtr, final Guid iid, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	public Application getApplication() throws ComJniException {
		Application result = null;

		Variant params[] = new Variant[1];
		// The cast chooses Variant's IDispatch constructor for the null out slot.
		params[0] = new Variant((IDispatch) result, true);
		vtblCall(40, params, TextStyles.IID);

		// false lets the Application wrapper adopt the detached reference without adding one; a
		// zero pointer yields null.
		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		vtblCall(44, params, TextStyles.IID);

		result = IDispatchJCW.getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	/**
	 * Type is forwarded unchanged as a 32-bit integer, unlike the level number in
	 * TextStyleLevelsJCW.item, which goes as VT_INT; no mapping or check of its value happens
	 * here.
	 */
	public TextStyle item(final int Type) throws ComJniException {
		TextStyle result = null;

		// Index 0 holds the input and index 1 the out slot, and the result is read only from index
		// 1.
		Variant params[] = new Variant[2];
		// 3 = VT_I4
		params[0] = new Variant(Type, (short) 3, false);
		params[1] = new Variant(result, true);
		vtblCall(48, params, TextStyles.IID);

		// TextStyleJCW adopts the detached pointer; a zero pointer makes item return null.
		result = TextStyleJCW.getTextStyleFromComPtr(params[1].detachUnknownPtr(), false);

        // Both Variants are released only after the detach, so the returned style keeps its
        // reference.
        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

}
