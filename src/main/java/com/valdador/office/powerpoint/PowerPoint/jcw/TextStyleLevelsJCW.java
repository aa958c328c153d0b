/*
 * Wraps the native collection of text-style levels on top of CollectionJCW and hands out
 * individual levels as TextStyleLevelJCW wrappers. A zero pointer or a null unknown passed to a
 * factory gives null. Getters pass TextStyleLevels.IID with every vtblCall and detach each
 * returned pointer into a wrapper that owns it. item sends a level number in the first Variant and
 * reads the level back from the second, and then releases both.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.TextStyleLevel;
import com.valdador.office.powerpoint.PowerPoint.TextStyleLevels;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TextStyleLevelsJCW extends CollectionJCW implements TextStyleLevels {
	public static TextStyleLevels getTextStyleLevelsFromComPtr(final int ptr, final boolean bAddRef) throws ComJniException {
		return ( ptr==0 ? null : new TextStyleLevelsJCW(ptr, bAddRef) );
	}

	public static TextStyleLevels getTextStyleLevelsFromComPtr(final int ptr) throws ComJniException {
		return ( ptr==0 ? null : new TextStyleLevelsJCW(ptr) );
	}

	public static TextStyleLevels getTextStyleLevelsFromUnknown(final IUnknown unk) throws ComJniException {
		return ( unk==null ? null : new TextStyleLevelsJCW(unk) );
	}

	/**
	 * releaseComPtr is forwarded to the three-argument base constructor along with
	 * TextStyleLevels.IID.
	 */
	public static TextStyleLevels convertComPtrToTextStyleLevels(final int comPtr, final boolean releaseComPtr) throws ComJniException {
		return ( comPtr==0 ? null : new TextStyleLevelsJCW(comPtr, true, releaseComPtr) );
	}

	protected TextStyleLevelsJCW(final int ptr, final boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}

	protected TextStyleLevelsJCW(final int ptr) throws ComJniException {
		super(ptr, TextStyleLevels.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStyleLevelsJCW(final int ptr, final Guid iid) throws ComJniException {
		super(ptr, iid);
	}

	protected TextStyleLevelsJCW(final IUnknown unk) throws ComJniException {
		super(unk, TextStyleLevels.IID);
	}

	@SuppressWarnings ("unused")
	protected TextStyleLevelsJCW(final IUnknown unk, final Guid iid) throws ComJniException {
		super(unk, iid);
	}

	@SuppressWarnings ("unused")
	protected TextStyleLevelsJCW(final int comPtr, final boolean useQI, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, TextStyleLevels.IID, releaseComPtr);
	}

	protected TextStyleLevelsJCW(
		final int comPtr, final Guid iid, final boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	public Application getApplication() throws ComJniException {
		Application result = null;

		Variant params[] = new Variant[1];
		// The cast picks Variant's IDispatch constructor for the null out slot.
		params[0] = new Variant((IDispatch) result, true);
		vtblCall(40, params, TextStyleLevels.IID);

		result = Application.getApplicationFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	public IDispatch getParent() throws ComJniException {
		IDispatch result = null;

		Variant params[] = new Variant[1];
		params[0] = new Variant(result, true);
		vtblCall(44, params, TextStyleLevels.IID);

		result = IDispatchJCW.getIDispatchFromComPtr(params[0].detachUnknownPtr(), false);

        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

	/**
	 * Level is sent as given, with no range check here; any out-of-range handling is left to the
	 * native call, which reports failure as ComJniException. For example, item(1) sends 1 in the
	 * first slot and wraps whatever pointer lands in the second.
	 */
	public TextStyleLevel item(final int Level) throws ComJniException {
		TextStyleLevel result = null;

		// Slot order matters: index 0 carries the level in and index 1 receives the result, and
		// the code reads the result only from index 1.
		Variant params[] = new Variant[2];
		// 22 = VT_INT
		params[0] = new Variant(Level, (short) 22, false);
		params[1] = new Variant(result, true);
		vtblCall(48, params, TextStyleLevels.IID);

		// The result is read from params[1], not params[0]; a zero pointer there makes item return
		// null.
		result = TextStyleLevelJCW.getTextStyleLevelFromComPtr(params[1].detachUnknownPtr(), false);

        // Both Variants are released after the detach, so the input Variant is freed too and the
        // returned level stays owned by its wrapper.
        for (int i = 0; i < params.length; ++i)
            params[i].release();

		return result;
	}

}
