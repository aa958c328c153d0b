/*
 * Wraps a COM signature object. Static factories return null for a zero pointer or null IUnknown,
 * and otherwise build a wrapper bound to the Signature IID. Each property or method is forwarded
 * with vtblCall by offset. Getters pass one out-slot Variant and read it back as a String,
 * boolean, Variant or parent IDispatch, while the setter and delete pass only inputs. Every call
 * releases all the Variants it built once the result has been read.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.Signature;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SignatureJCW extends _IMsoDispObjJCW implements Signature {

	/**
	 * A zero pointer yields null. This null case is what lets SignatureSetJCW return null when its
	 * calls produce no pointer.
	 */
	public static Signature getSignatureFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SignatureJCW(comPtr, bAddRef));
	}

	public static Signature getSignatureFromComPtr(int comPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SignatureJCW(comPtr));
	}

	public static Signature getSignatureFromUnknown(IUnknown unk) throws ComJniException {
		return ((unk == null) ?
			null :
			new SignatureJCW(unk));
	}

	/**
	 * Passes true for useQI and forwards releaseComPtr, with the Signature IID, to the base
	 * constructor.
	 */
	public static Signature convertComPtrToSignature(int comPtr, boolean releaseComPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SignatureJCW(comPtr, true, releaseComPtr));
	}

	protected SignatureJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected SignatureJCW(int comPtr) throws ComJniException {
		super(comPtr, Signature.IID);
	}

	protected SignatureJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected SignatureJCW(IUnknown unk) throws ComJniException {
		super(unk, Signature.IID);
	}

	protected SignatureJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

	protected SignatureJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, Signature.IID, releaseComPtr);
	}

	protected SignatureJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public String getSigner() throws ComJniException {
		String rv = null;
		// String out-slot, read with getString once the call returns and before the Variant is
		// released.
		Variant[] vargs = {new Variant(rv, (short) 8, true)};
		vtblCall(36, vargs, Signature.IID);
		rv = vargs[0].getString();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public String getIssuer() throws ComJniException {
		String rv = null;
		Variant[] vargs = {new Variant(rv, (short) 8, true)};
		vtblCall(40, vargs, Signature.IID);
		rv = vargs[0].getString();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public Variant getExpireDate() throws ComJniException {
		// rv starts as an empty Variant only so that the out-slot can be built, and it is replaced
		// by the Variant read back after the call.
		com.inzoom.comjni.Variant rv = new Variant();
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(44, vargs, Signature.IID);
		rv = vargs[0].getVariant();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public boolean getIsValid() throws ComJniException {
		boolean rv = false;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(48, vargs, Signature.IID);
		// Boolean out-slot. The initial false in rv is overwritten by getBoolean.
		rv = vargs[0].getBoolean();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public boolean getAttachCertificate() throws ComJniException {
		boolean rv = false;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(52, vargs, Signature.IID);
		rv = vargs[0].getBoolean();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public void setAttachCertificate(boolean pfAttach) throws ComJniException {
		// The flag goes in as an input Variant, and nothing is read back.
		Variant[] vargs = {new Variant(pfAttach, false)};
		vtblCall(56, vargs, Signature.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public void delete() throws ComJniException {
		// No arguments, so the array is empty and the release loop does nothing.
		Variant[] vargs = {};
		vtblCall(60, vargs, Signature.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public IDispatch getParent() throws ComJniException {
		IDispatch rv = null;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(64, vargs, Signature.IID);
		// Detaches the parent pointer before the release loop and wraps it with bAddRef false.
		rv = IDispatchJCW.getIDispatchFromComPtr(vargs[0].detachUnknownPtr(), false);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public boolean getIsCertificateExpired() throws ComJniException {
		boolean rv = false;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(68, vargs, Signature.IID);
		rv = vargs[0].getBoolean();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public boolean getIsCertificateRevoked() throws ComJniException {
		boolean rv = false;
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(72, vargs, Signature.IID);
		rv = vargs[0].getBoolean();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public Variant getSignDate() throws ComJniException {
		// Same pattern as getExpireDate: the empty Variant only seeds the out-slot and is replaced
		// by the value returned at offset 76.
		com.inzoom.comjni.Variant rv = new Variant();
		Variant[] vargs = {new Variant(rv, true)};
		vtblCall(76, vargs, Signature.IID);
		rv = vargs[0].getVariant();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
}
