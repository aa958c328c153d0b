/*
 * Wraps a COM balloon label behind the BalloonLabel interface, with factories that return null for
 * a 0 pointer or a null IUnknown and otherwise build a wrapper bound to BalloonLabel.IID. Each
 * accessor fills a Variant array, dispatches through vtblCall at a fixed slot offset, reads back
 * any output, and releases every Variant before it returns.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.BalloonLabel;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class BalloonLabelJCW extends _IMsoDispObjJCW implements BalloonLabel {
	public static BalloonLabel getBalloonLabelFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonLabelJCW(comPtr, bAddRef);
	}
	public static BalloonLabel getBalloonLabelFromComPtr(int comPtr) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonLabelJCW(comPtr);
	}
	public static BalloonLabel getBalloonLabelFromUnknown(IUnknown unk) throws ComJniException {
		// The IUnknown constructor passes BalloonLabel.IID to the superclass, so the wrapper is
		// always tied to this interface rather than whatever interface unk exposes.
		return (unk == null) ? null : new BalloonLabelJCW(unk);
	}
	public static BalloonLabel convertComPtrToBalloonLabel(int comPtr, boolean releaseComPtr) throws ComJniException {
		return (comPtr == 0) ? null : new BalloonLabelJCW(comPtr, true, releaseComPtr); // true -> useQI
	}

	protected BalloonLabelJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	protected BalloonLabelJCW(int comPtr) throws ComJniException {
		super(comPtr, BalloonLabel.IID);
	}
	protected BalloonLabelJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	protected BalloonLabelJCW(IUnknown unk) throws ComJniException {
		super(unk, BalloonLabel.IID);
	}
	protected BalloonLabelJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	protected BalloonLabelJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, BalloonLabel.IID, releaseComPtr);
	}
	protected BalloonLabelJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}

	public String getItem() throws ComJniException {
		String result = null;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		// Offsets 36, 40 and 44 match BalloonCheckbox for getItem, getName and getParent. The text
		// accessors then sit at 48 and 52 because this interface has no checked property between
		// them.
		vtblCall(36, args, BalloonLabel.IID);
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public String getName() throws ComJniException {
		String result = null;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		vtblCall(40, args, BalloonLabel.IID);
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public com.inzoom.comjni.IDispatch getParent() throws ComJniException {
		com.inzoom.comjni.IDispatch result = null;
		Variant[] args = new Variant[]{
					new Variant(result, true),
				};
		vtblCall(44, args, BalloonLabel.IID);
		// The detach comes before the release loop and bAddRef is false, so the returned IDispatch
		// wrapper takes over the reference from the call.
		result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
	public void setText(String pbstr) throws ComJniException {
		Variant[] args = new Variant[]{
					new Variant(pbstr, (short) 8, false),
				};
		vtblCall(48, args, BalloonLabel.IID);
		for( int i = 0; i < args.length; i++ ) args[i].release();
	}
	public String getText() throws ComJniException {
		String result = null;
		Variant[] args = new Variant[]{
					new Variant(result, (short) 8, true),
				};
		vtblCall(52, args, BalloonLabel.IID);
		// getString must run before the release loop, because the loop releases the Variant that
		// holds the text the call returned.
		result = args[0].getString();
		for( int i = 0; i < args.length; i++ ) args[i].release();
		return result;
	}
}
