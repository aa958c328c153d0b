// Stand-in for com.inzoom.comjni.ComLib of the ComJNI bridge: object creation and lookup with no COM underneath.
package com.inzoom.comjni;

import com.inzoom.util.Guid;

public class ComLib {
	/** There is no running object table here, so no program is ever found running. */
	public static IUnknown getActiveObject(Guid clsid) throws ComJniException {
		throw new ComJniException("No running object for " + clsid);
	}

	/** A new object's interface pointer, from Recorder. */
	public static int coCreateInstance(Guid clsid, Guid iid) throws ComJniException {
		// Class and interface ids are ignored here.
		return Recorder.newPointer();
	}

	public static int coCreateInstance(Guid clsid, Guid iid, short context) throws ComJniException {
		return coCreateInstance(clsid, iid);
	}
}
