// Stand-in for com.inzoom.comjni.jcw.IUnknownJCW of the ComJNI bridge: the base of the Java COM wrappers. It keeps
// the interface pointer; vtblCall goes to com.inzoom.comjni.Recorder instead of a vtable.
package com.inzoom.comjni.jcw;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Recorder;
import com.inzoom.comjni.VarTypes;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class IUnknownJCW implements IUnknown, VarTypes {
	private final int pointer;

	public static IUnknown getIUnknownFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		return comPtr == 0 ? null : new IUnknownJCW(comPtr, bAddRef);
	}

	/**
	 * bAddRef is ignored here and no reference is taken, unlike ComJNI, which calls AddRef when it
	 * is true.
	 */
	protected IUnknownJCW(int comPtr, boolean bAddRef) throws ComJniException {
		pointer = comPtr;
	}

	protected IUnknownJCW(int comPtr, Guid iid) throws ComJniException {
		pointer = comPtr;
	}

	protected IUnknownJCW(IUnknown unk, Guid iid) throws ComJniException {
		pointer = ((IUnknownJCW) unk).pointer;
	}

	protected IUnknownJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		pointer = comPtr;
	}

	protected void vtblCall(int offset, Variant[] args, Guid iid) throws ComJniException {
		StackTraceElement caller = new Throwable().getStackTrace()[1];
		String className = caller.getClassName();
		Recorder.vtblCall(className.substring(className.lastIndexOf('.') + 1) + "." + caller.getMethodName(), pointer,
				offset, args, iid);
	}

	/** The caller's Variant as a by-value argument: releasing the argument leaves the caller's Variant as it is. */
	protected Variant createVTblVArg(Variant v) throws ComJniException {
		return new Variant(v, false);
	}

	public String toString() {
		return getClass().getSimpleName() + "@" + pointer;
	}
}
