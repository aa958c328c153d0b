/*
 * Wraps an interface pointer as the VBIDE Events interface, which hands out event-source objects:
 * a ReferencesEvents for a given VBProject and a CommandBarEvents for a given command bar control.
 * Both getters put the input object in the first argument variant and an empty by-reference output
 * variant in the second. They then call vtblCall with the Events interface id, detach the pointer
 * from the output and wrap it. The factories and constructors follow the same pattern as the other
 * wrappers and return null for a zero pointer or a null IUnknown.
 */
package com.valdador.office.powerpoint.VBIDE.jcw;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.Variant;

/**
 * Wraps a JNI COM pointer, creating a strongly-typed jComWrapper for interface com.valdador.office.powerpoint.VBIDE.Events.
 * This class is used internally: applications will normally work with interface types like Events rather than the concrete implementations.<BR><BR>
 **/
public class EventsJCW extends com.inzoom.comjni.jcw.IDispatchJCW implements com.valdador.office.powerpoint.VBIDE.Events, com.inzoom.comjni.IDispatch {
	public static com.valdador.office.powerpoint.VBIDE.Events getEventsFromComPtr(int ptr, boolean bAddRef) throws ComJniException {
		return (ptr == 0 ? null : new EventsJCW(ptr,bAddRef));
	}
	public static com.valdador.office.powerpoint.VBIDE.Events getEventsFromComPtr(int ptr) throws ComJniException {
		return (ptr == 0 ? null : new EventsJCW(ptr));
	}

	public static com.valdador.office.powerpoint.VBIDE.Events getEventsFromUnknown(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		return (unk == null ? null : new EventsJCW(unk));
	}
	public static com.valdador.office.powerpoint.VBIDE.Events convertComPtrToEvents(int ptr, boolean releaseComPtr) throws ComJniException {
		return (ptr == 0 ? null : new EventsJCW(ptr,true,releaseComPtr));
	}

	protected EventsJCW(int ptr, boolean bAddRef) throws ComJniException {
		super(ptr, bAddRef);
	}
	protected EventsJCW(int ptr) throws ComJniException {
		super(ptr,com.valdador.office.powerpoint.VBIDE.Events.IID);
	}
	protected EventsJCW(int ptr, com.inzoom.util.Guid guid) throws ComJniException {
		super(ptr, guid);
	}
	protected EventsJCW(com.inzoom.comjni.IUnknown unk) throws ComJniException {
		super(unk,com.valdador.office.powerpoint.VBIDE.Events.IID);
	}
	protected EventsJCW(com.inzoom.comjni.IUnknown unk, com.inzoom.util.Guid guid) throws ComJniException {
		super(unk,guid);
	}
	protected EventsJCW(int ptr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(ptr, com.valdador.office.powerpoint.VBIDE.Events.IID, releaseComPtr);
	}
	protected EventsJCW(int ptr, com.inzoom.util.Guid iid, boolean releaseComPtr) throws ComJniException {
		super(ptr, iid, releaseComPtr);
	}
	
	/**
	 * The project is passed as an IDispatch in a variant built with false, while the output
	 * variant is built with true. The detached pointer is wrapped with false as the factory's
	 * second argument, and the argument variants are released only after that wrap.
	 */
	public com.valdador.office.powerpoint.VBIDE.ReferencesEvents getReferencesEvents(com.valdador.office.powerpoint.VBIDE.VBProject VBProject) throws ComJniException {
		com.valdador.office.powerpoint.VBIDE.ReferencesEvents rv = null;
		Variant[] _v = {
				new Variant((com.inzoom.comjni.IDispatch)VBProject,false),
				new Variant(rv,true) };
		vtblCall(28, _v, com.valdador.office.powerpoint.VBIDE.Events.IID);
		rv = com.valdador.office.powerpoint.VBIDE.ReferencesEvents.getReferencesEventsFromComPtr(_v[1].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	
	/**
	 * Same layout as getReferencesEvents, but it uses vtblCall slot argument 32 and a plain
	 * IDispatch input, so any dispatch object can be passed without a cast.
	 */
	public com.valdador.office.powerpoint.VBIDE.CommandBarEvents getCommandBarEvents(com.inzoom.comjni.IDispatch CommandBarControl) throws ComJniException {
		com.valdador.office.powerpoint.VBIDE.CommandBarEvents rv = null;
		Variant[] _v = {
				new Variant(CommandBarControl,false),
				new Variant(rv,true) };
		vtblCall(32, _v, com.valdador.office.powerpoint.VBIDE.Events.IID);
		rv = com.valdador.office.powerpoint.VBIDE.CommandBarEvents.getCommandBarEventsFromComPtr(_v[1].detachUnknownPtr(),false);
		for (int i = 0; i < _v.length; ++i) {
			_v[i].release();
		}
		return rv;
	}
	

}
