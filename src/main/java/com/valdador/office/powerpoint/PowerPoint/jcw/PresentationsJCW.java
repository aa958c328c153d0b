package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Presentation;
import com.valdador.office.powerpoint.PowerPoint.Presentations;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.Variant;

/**
 * Collection wrapper for the open presentations. The tree holds no vtable layout of Presentations:
 * Add is placed as in the other collections (Application 40, Parent 44, Item 48, then the methods),
 * a placeholder unchecked against the PowerPoint type library.
 */
public class PresentationsJCW extends CollectionJCW implements Presentations
{
	/**
	 * A zero pointer yields null instead of a wrapper around nothing.
	 */
	public static Presentations getPresentationsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException
	{
		return (comPtr == 0) ? null : new PresentationsJCW(comPtr, bAddRef);
	}

	protected PresentationsJCW(int comPtr, boolean bAddRef) throws ComJniException
	{
		super(comPtr, bAddRef);
	}

	/* Add with the default of its optional argument: WithWindow msoTrue (-1) */
	public Presentation add() throws ComJniException
	{
		Presentation result = null;
		// Slot 0 sends WithWindow as VT_I4 (3). Slot 1 is the out-parameter that receives the new
		// presentation.
		Variant v[] = {new Variant(-1, (short)3, false), new Variant((IDispatch)result, true)};
		// Offset 52 is the entry after Item at 48, which is vtable entry 13 at 4 bytes each.
		vtblCall(52, v, Presentations.IID);
		// The wrapper adopts the reference detached from v[1], hence bAddRef false. The release
		// loop below then leaves it untouched.
		result = Presentation.getPresentationFromComPtr(v[1].detachUnknownPtr(), false);
		for (int vi = 0; vi < v.length; ++vi)
		{
			v[vi].release();
		}
		return result;
	}
}
