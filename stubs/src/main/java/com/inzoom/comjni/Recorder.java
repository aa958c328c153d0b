// Part of the stand-in for the ComJNI bridge (com.inzoom.comjni), with no counterpart in it: there is no COM
// here, so each vtable call is written to the log `calls` that tests read, and each interface pointer a call
// or ComLib.coCreateInstance hands out is a new non-zero number.
package com.inzoom.comjni;

import com.inzoom.util.Guid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Recorder {
	/** One vtable call: who made it, on which pointer, and what went in and came out. */
	public static class Call {
		/** The wrapper method that made the call, e.g. "ShapesJCW.addPicture". */
		public final String method;
		/** The interface pointer the call was made on. */
		public final int pointer;
		public final Guid iid;
		/** The byte offset in the vtable. */
		public final int offset;
		/** The values of the in arguments, in order (an interface argument is its wrapper, a Variant argument its value). */
		public final Object[] args;
		/** The pointer handed back in an interface out slot, 0 when there is none. */
		public final int result;

		Call(String method, int pointer, Guid iid, int offset, Object[] args, int result) {
			this.method = method;
			this.pointer = pointer;
			this.iid = iid;
			this.offset = offset;
			this.args = args;
			this.result = result;
		}

		public String toString() {
			StringBuffer sb = new StringBuffer(method).append('@').append(pointer).append(" vtbl ").append(offset)
					.append(' ').append(iid).append(" (");
			for (int i = 0; i < args.length; i++)
				sb.append(i == 0 ? "" : ", ").append(args[i]);
			return sb.append(result == 0 ? ")" : ") -> " + result).toString();
		}
	}

	/** Every vtable call in the order made (the exporter runs on its own thread). */
	public static final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());

	private static int lastPointer;

	static synchronized int newPointer() {
		return ++lastPointer;
	}

	/** Logs the call and fills its interface out slots with new pointers; other out slots keep their value. */
	public static void vtblCall(String method, int pointer, int offset, Variant[] args, Guid iid) {
		List<Object> in = new ArrayList<Object>();
		int result = 0;
		for (int i = 0; i < args.length; i++) {
			Variant v = args[i];
			if (!v.out)
				in.add(v.value instanceof Variant ? ((Variant) v.value).value : v.value);
			else if (v.vt == VarTypes.VT_DISPATCH || v.vt == VarTypes.VT_UNKNOWN) {
				result = newPointer();
				v.value = new Integer(result);
			}
		}
		calls.add(new Call(method, pointer, iid, offset, in.toArray(), result));
	}
}
