// Stand-in for com.inzoom.comjni.jcw.IDispatchJCW of the ComJNI bridge: the base of the automation interface wrappers.
package com.inzoom.comjni.jcw;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/**
 * Wraps a nonzero COM pointer as a dispatch wrapper; a zero pointer gives null.
 */
public class IDispatchJCW extends IUnknownJCW implements IDispatch {
	public static IDispatch getIDispatchFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new IDispatchJCW(comPtr, bAddRef);
	}

	protected IDispatchJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}

	protected IDispatchJCW(int comPtr, Guid iid) throws ComJniException {
		super(comPtr, iid);
	}

	protected IDispatchJCW(IUnknown unk, Guid iid) throws ComJniException {
		super(unk, iid);
	}

	protected IDispatchJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}
}
