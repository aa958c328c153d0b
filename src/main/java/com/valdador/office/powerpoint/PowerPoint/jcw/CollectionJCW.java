/*
 * Wraps a COM pointer as a Collection and turns each Java getter into a call on one fixed slot of
 * the object's method table. Each interface method builds a Variant array with its arguments and
 * an empty result slot, calls vtblCall with the slot offset and Collection.IID, reads the result
 * out, and then releases every Variant in the array. ColorScheme and ColorSchemes extend this
 * class and number their own slots after these three.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Collection;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * JNI COM wrapper for the Collection interface
 */
public class CollectionJCW extends IDispatchJCW implements Collection, IDispatch
{
	/*
		public static variants

	*/
	public static Collection getCollectionFromComPtr(int iup, boolean bAddRef) throws ComJniException  { return (iup == 0) ? null : new CollectionJCW(iup, bAddRef); }
	/**
	 * Binds the wrapper to Collection.IID; a zero pointer yields null instead of a wrapper, as in
	 * every factory here.
	 */
	public static Collection getCollectionFromComPtr(int iup) throws ComJniException  { return (iup == 0) ? null : new CollectionJCW(iup); }
	public static Collection getCollectionFromUnknown(IUnknown unk) throws ComJniException  { return (unk == null) ? null : new CollectionJCW(unk); }

	/**
	 * Uses the three-argument constructor, which fixes the interface to Collection.IID and hands
	 * releaseComPtr on to IDispatchJCW.
	 */
	public static Collection convertComPtrToCollection(int iup, boolean releaseComPtr) throws ComJniException  { return (iup == 0) ? null : new CollectionJCW(iup, true, releaseComPtr); }

	/*
		protected constructors

	*/
	protected CollectionJCW(int iup, boolean bAddRef) throws ComJniException		{ super(iup, bAddRef); }
	protected CollectionJCW(int iup) throws ComJniException		{ super(iup, Collection.IID); }
	protected CollectionJCW(int iup, Guid guid) throws ComJniException		{ super(iup, guid); }

	protected CollectionJCW(IUnknown unk) throws ComJniException		{ super(unk, Collection.IID); }
	protected CollectionJCW(IUnknown unk, Guid guid) throws ComJniException		{ super(unk, guid); }

	protected CollectionJCW(int iup, boolean useQI, boolean releaseComPtr) throws ComJniException		{ super(iup, Collection.IID, releaseComPtr); }
	protected CollectionJCW(int iup, Guid iid, boolean releaseComPtr) throws ComJniException		{ super(iup, iid, releaseComPtr); }

	/*
		interface methods

	*/
	public IUnknown get_NewEnum() throws ComJniException
	{
		IUnknown rv = (IUnknown)null;
		Variant[]	_v	= {
	new Variant(rv, true)
		};
		// The offset is the slot index times 4, so slot 7 is byte 28; slots 0 to 6 hold the seven
		// IUnknown and IDispatch methods, so this interface's own methods start at 7.
		vtblCall(7*4, _v, Collection.IID); // get_NewEnum
		// The pointer is detached before the loop releases the Variant, and it is wrapped with
		// bAddRef false.
		rv = (IUnknown)IUnknownJCW.getIUnknownFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public Variant _Index(int Index) throws ComJniException
	{
		Variant rv = (Variant)new Variant();
		Variant[]	_v	= {
	new Variant(Index, (short)22, false),
	new Variant(rv, true)
		};
		// The index goes in at position 0 and the result comes back at position 1, the Variant
		// built with true; this order must match the slot's parameter order.
		vtblCall(8*4, _v, Collection.IID); // _Index
		rv = (Variant)_v[1].getVariant();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
	public int getCount() throws ComJniException
	{
		int rv = (int)0;
		Variant[]	_v	= {
	new Variant(rv, (short)3, true)
		};
		// Slot 9 is the last one used here, so subclasses begin their own methods at slot 10.
		vtblCall(9*4, _v, Collection.IID); // get_Count
		rv = (int)_v[0].getInt();
		for (int i = 0; i < _v.length; i++) { _v[i].release(); }
		return rv;
	}
}
