/*
 * Wraps a COM smart-document object. Factories return null for a zero pointer or null IUnknown.
 * Instance methods read and write the solution ID and URL strings, pick a solution and refresh the
 * pane by forwarding to the SmartDocument interface with vtblCall. Getters read a String from a
 * single out-slot, while the setters and the two actions pass only inputs, and every call releases
 * its Variants afterwards.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SmartDocument;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class SmartDocumentJCW extends _IMsoDispObjJCW implements SmartDocument {

	public static SmartDocument getSmartDocumentFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SmartDocumentJCW(comPtr, bAddRef));
	}

	public static SmartDocument getSmartDocumentFromComPtr(int comPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SmartDocumentJCW(comPtr));
	}

	public static SmartDocument getSmartDocumentFromUnknown(IUnknown unk) throws ComJniException {
		return ((unk == null) ?
			null :
			new SmartDocumentJCW(unk));
	}

	/**
	 * Passes true for useQI and forwards releaseComPtr, with the SmartDocument IID, to the base
	 * constructor.
	 */
	public static SmartDocument convertComPtrToSmartDocument(int comPtr, boolean releaseComPtr) throws ComJniException {
		return ((comPtr == 0) ?
			null :
			new SmartDocumentJCW(comPtr, true, releaseComPtr));
	}

	protected SmartDocumentJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected SmartDocumentJCW(int comPtr) throws ComJniException {
		super(comPtr, SmartDocument.IID);
	}

	protected SmartDocumentJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}

	protected SmartDocumentJCW(IUnknown unk) throws ComJniException {
		super(unk, SmartDocument.IID);
	}

	protected SmartDocumentJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}

	protected SmartDocumentJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, SmartDocument.IID, releaseComPtr);
	}

	protected SmartDocumentJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public String getSolutionID() throws ComJniException {
		String rv = null;
		// String out-slot, read with getString after the call and before the release loop.
		Variant[] vargs = {new Variant(rv, (short) 8, true)};
		vtblCall(36, vargs, SmartDocument.IID);
		rv = vargs[0].getString();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public void setSolutionID(String pbstrID) throws ComJniException {
		// Each setter uses the offset just after its getter, 40 after 36 here and 48 after 44 for
		// the URL.
		Variant[] vargs = {new Variant(pbstrID, (short) 8, false)};
		vtblCall(40, vargs, SmartDocument.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public String getSolutionURL() throws ComJniException {
		String rv = null;
		Variant[] vargs = {new Variant(rv, (short) 8, true)};
		vtblCall(44, vargs, SmartDocument.IID);
		rv = vargs[0].getString();
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
		return rv;
	}
	public void setSolutionURL(String pbstrUrl) throws ComJniException {
		Variant[] vargs = {new Variant(pbstrUrl, (short) 8, false)};
		vtblCall(48, vargs, SmartDocument.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public void pickSolution() throws ComJniException {
		// The no-argument overload sends false, so it makes the same call as pickSolution(false)
		// at offset 52.
		Variant[] vargs = {new Variant(false, false)};
		vtblCall(52, vargs, SmartDocument.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public void pickSolution(boolean ConsiderAllSchemas) throws ComJniException {
		Variant[] vargs = {new Variant(ConsiderAllSchemas, false)};
		vtblCall(52, vargs, SmartDocument.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
	public void refreshPane() throws ComJniException {
		// No arguments, so the release loop has nothing to release.
		Variant[] vargs = {};
		vtblCall(56, vargs, SmartDocument.IID);
		for (int i = 0; i < vargs.length; i++) {
			vargs[i].release();
		}
	}
}
