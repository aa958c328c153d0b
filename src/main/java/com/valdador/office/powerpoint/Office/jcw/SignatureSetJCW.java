/*
 * Wraps a COM collection of signatures. Factories return null for a zero pointer or null IUnknown,
 * and instance methods forward by offset to the SignatureSet interface with vtblCall. getItem and
 * add pass the pointer they get back to SignatureJCW.getSignatureFromComPtr, which returns null
 * for a zero pointer, so callers of either method can receive a null Signature. Every call
 * releases the Variants it built after the result is taken out.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Signature;
import com.valdador.office.powerpoint.Office.SignatureSet;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class SignatureSetJCW extends _IMsoDispObjJCW implements SignatureSet {

	/**
	 * A zero pointer yields null; otherwise the pointer is wrapped, with bAddRef passed to the
	 * base constructor.
	 */
	public static SignatureSet getSignatureSetFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SignatureSetJCW(comPtr, bAddRef));
	}

	public static SignatureSet getSignatureSetFromComPtr(int comPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SignatureSetJCW(comPtr));
	}

	public static SignatureSet getSignatureSetFromUnknown(IUnknown unk) throws ComJniException {
		return ((unk == null) ?
			null :
			new SignatureSetJCW(unk));
	}

	/**
	 * Passes true for useQI and forwards releaseComPtr, with the SignatureSet IID, to the base
	 * constructor.
	 */
	public static SignatureSet convertComPtrToSignatureSet(int comPtr, boolean releaseComPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SignatureSetJCW(comPtr, true, releaseComPtr));
	}

	protected SignatureSetJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected SignatureSetJCW(int comPtr) throws ComJniException {
		super(comPtr, SignatureSet.IID);
	}

	protected SignatureSetJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected SignatureSetJCW(IUnknown unk) throws ComJniException {
		super(unk, SignatureSet.IID);
	}

	protected SignatureSetJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

	protected SignatureSetJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, SignatureSet.IID, releaseComPtr);
	}

	protected SignatureSetJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public IUnknown get_NewEnum() throws ComJniException {
		IUnknown rv = null;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(36, vargs, SignatureSet.IID);
		// Wraps the enumerator as a plain IUnknown, detaching it first so that the release loop
		// does not take it.
		rv = IUnknownJCW.getIUnknownFromComPtr(vargs[0].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public int getCount() throws ComJniException {
		int rv = 0;
		Variant[] vargs = {new Variant(rv, (short) 22, true)};
		vtblCall(40, vargs, SignatureSet.IID);
		// The count comes back through the single out-slot, and the 0 in rv only seeds it.
		rv = vargs[0].getInt();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public Signature getItem(int iSig) throws ComJniException {
		Signature rv = null;
		// iSig goes in as an input Variant, and the out-slot at index 1 receives the signature
		// pointer.
		Variant[] vargs = {new Variant(iSig, (short) 22, false), new Variant(rv, true)};
		vtblCall(44, vargs, SignatureSet.IID);
		// The pointer is read before the release loop. If the call leaves it zero,
		// getSignatureFromComPtr returns null.
		rv = SignatureJCW.getSignatureFromComPtr(vargs[1].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public Signature add() throws ComJniException {
		Signature rv = null;
		// add takes no inputs, so the out-slot is entry 0. A zero result gives a null Signature.
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(48, vargs, SignatureSet.IID);
		rv = SignatureJCW.getSignatureFromComPtr(vargs[0].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public void commit() throws ComJniException {
		// commit passes nothing and reads nothing, so only a thrown ComJniException reports a
		// failure.
		Variant[] vargs = {};
		vtblCall(52, vargs, SignatureSet.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(56, vargs, SignatureSet.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(vargs[0].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
}
