/*
 * Wraps a COM event-interface pointer for a command bar button so that Java code can raise the
 * button's click event through the object's virtual function table. The static factories return
 * null for a zero pointer or a null IUnknown and otherwise build a wrapper. The constructors hand
 * the pointer, the interface id and the reference flags to the base dispatch wrapper. click packs
 * its arguments into Variants, makes the call, copies the cancel flag back and releases the
 * Variants.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.CommandBarButton;
import com.valdador.office.powerpoint.Office.ICommandBarButtonEvents;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ICommandBarButtonEventsJCW extends IDispatchJCW
	implements com.valdador.office.powerpoint.Office.ICommandBarButtonEvents, IDispatch
{
	public static com.valdador.office.powerpoint.Office.ICommandBarButtonEvents getICommandBarButtonEventsFromComPtr(int ptr, boolean addRef) throws ComJniException { return ptr == 0 ? null : new ICommandBarButtonEventsJCW(ptr, addRef); }
	public static com.valdador.office.powerpoint.Office.ICommandBarButtonEvents getICommandBarButtonEventsFromComPtr(int ptr) throws ComJniException { return ptr == 0 ? null : new ICommandBarButtonEventsJCW(ptr); }
	public static com.valdador.office.powerpoint.Office.ICommandBarButtonEvents getICommandBarButtonEventsFromUnknown(IUnknown unk) throws ComJniException { return unk == null ? null : new ICommandBarButtonEventsJCW(unk); }
	/**
	 * releaseComPtr is passed to the base wrapper as its inheritRef flag.
	 */
	public static com.valdador.office.powerpoint.Office.ICommandBarButtonEvents convertComPtrToICommandBarButtonEvents(int ptr, boolean releaseComPtr) throws ComJniException { return ptr == 0 ? null : new ICommandBarButtonEventsJCW(ptr, true, releaseComPtr); }

	protected ICommandBarButtonEventsJCW(int ptr, boolean addRef) throws ComJniException { super(ptr, addRef); }
	protected ICommandBarButtonEventsJCW(int ptr) throws ComJniException { super(ptr, ICommandBarButtonEvents.IID); }
	protected ICommandBarButtonEventsJCW(int ptr, Guid iid) throws ComJniException { super(ptr, iid); }
	protected ICommandBarButtonEventsJCW(IUnknown unk) throws ComJniException { super(unk, ICommandBarButtonEvents.IID); }
	protected ICommandBarButtonEventsJCW(IUnknown unk, Guid iid) throws ComJniException { super(unk, iid); }
	protected ICommandBarButtonEventsJCW(int ptr, boolean addRef, boolean inheritRef) throws ComJniException { super(ptr, ICommandBarButtonEvents.IID, inheritRef); }
	protected ICommandBarButtonEventsJCW(int ptr, Guid iid, boolean inheritRef) throws ComJniException { super(ptr, iid, inheritRef); }

	/**
	 * cancelDefault is an in/out flag. A one-element array becomes a single by-reference boolean
	 * Variant, and a null array or one of any other length goes through wrapCStyleArray.
	 */
	public void click(CommandBarButton button, boolean[] cancelDefault) throws ComJniException {
		Variant[] parameters = new Variant[]{
			new Variant((IDispatch) button, false),
			cancelDefault != null && cancelDefault.length == 1 ? new Variant(cancelDefault[0], true) : Variant.wrapCStyleArray(cancelDefault)
			};
		// Calls slot 28 of the interface's function table.
		vtblCall(28, parameters, ICommandBarButtonEvents.IID);
		// Copies the possibly changed flag back so the caller sees whether the default action was
		// cancelled.
		if (cancelDefault != null && cancelDefault.length == 1) cancelDefault[0] = parameters[1].getBoolean();
		else parameters[1].getCStyleArrayValues(cancelDefault);
		// Runs only after the values have been read back, since the Variants are released here.
		for (int i = 0; i < parameters.length; i++) parameters[i].release();
	}
}
