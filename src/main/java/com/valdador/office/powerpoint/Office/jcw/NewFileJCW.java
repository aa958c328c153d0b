/*
 * Wraps a COM interface pointer bound to NewFile.IID and offers add and remove, each at a single
 * virtual-table offset: 36 for add and 40 for remove. Both take up to four positional arguments:
 * FileName, Section, DisplayName and Action. Every overload sends all four plus a boolean result
 * slot, so the array always holds five variants and the result sits at index 4. Shorter overloads
 * fill the trailing positions with a variant from Variant.createNoParam passed through
 * createVTblVArg. The factories and constructors follow the same null and interface-id rules as
 * the other wrappers here.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.NewFile;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class NewFileJCW extends _IMsoDispObjJCW implements NewFile {


	public static NewFile getNewFileFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new NewFileJCW(comPtr, bAddRef);
	}

	public static NewFile getNewFileFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new NewFileJCW(comPtr);
	}

	public static NewFile getNewFileFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new NewFileJCW(unk);
	}
	
	public static NewFile convertComPtrToNewFile(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new NewFileJCW(comPtr, true, releaseComPtr);
	}

	protected NewFileJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected NewFileJCW(int comPtr) throws ComJniException {
		super(comPtr, NewFile.IID);
	}

	protected NewFileJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected NewFileJCW(IUnknown unk) throws ComJniException {
		super(unk, NewFile.IID);
	}

	protected NewFileJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	
	protected NewFileJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, NewFile.IID, releaseComPtr);
	}

	protected NewFileJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}


	/**
	 * With only FileName given, all three optional positions reuse the same noParam variant,
	 * giving the layout [FileName, none, none, none, result]. FileName is packed with type code
	 * 0x08.
	 */
	public boolean add(String FileName) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		boolean rv = false;
		// Array order is argument order, so a value passed as Section always lands at index 1,
		// even when DisplayName and Action are omitted.
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam),  new Variant(rv, true) };
		vtblCall(36, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * For example, add("a.pot", s) yields [a.pot, s, none, none, result], and the boolean is read
	 * from index 4 after the call.
	 */
	public boolean add(String FileName, Variant Section) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(Section), createVTblVArg(noParam), createVTblVArg(noParam),  new Variant(rv, true) };
		vtblCall(36, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public boolean add(String FileName, Variant Section, Variant DisplayName) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(Section), createVTblVArg(DisplayName), createVTblVArg(noParam),  new Variant(rv, true) };
		vtblCall(36, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * The full overload creates no noParam variant, since each position has a value from the
	 * caller.
	 */
	public boolean add(String FileName, Variant Section, Variant DisplayName, Variant Action) throws ComJniException {
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(Section), createVTblVArg(DisplayName), createVTblVArg(Action),  new Variant(rv, true) };
		vtblCall(36, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		// Release runs on all five slots, including those built from the caller's variants by
		// createVTblVArg.
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * remove mirrors add at offset 40, with the same five-slot layout and the result at index 4.
	 */
	public boolean remove(String FileName) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(noParam), createVTblVArg(noParam), createVTblVArg(noParam),  new Variant(rv, true) };
		vtblCall(40, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public boolean remove(String FileName, Variant Section) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(Section), createVTblVArg(noParam), createVTblVArg(noParam),  new Variant(rv, true) };
		vtblCall(40, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	public boolean remove(String FileName, Variant Section, Variant DisplayName) throws ComJniException {
		Variant noParam = Variant.createNoParam();
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(Section), createVTblVArg(DisplayName), createVTblVArg(noParam),  new Variant(rv, true) };
		vtblCall(40, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

	/**
	 * As with add, this overload needs no placeholder, because all four arguments come from the
	 * caller.
	 */
	public boolean remove(String FileName, Variant Section, Variant DisplayName, Variant Action) throws ComJniException {
		boolean rv = false;
		Variant _v[] = { new Variant(FileName, (short) 0x08, false), createVTblVArg(Section), createVTblVArg(DisplayName), createVTblVArg(Action),  new Variant(rv, true) };
		vtblCall(40, _v, NewFile.IID);
		rv = _v[4].getBoolean();
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}

}
