/*
 * Wraps a COM collection of animation behaviours, built on CollectionJCW, with indexed lookup and
 * insertion. The static factories and protected constructors follow the same layout as
 * AnimationBehaviorJCW but pass AnimationBehaviors.IID. The item method and both add overloads put
 * the result in the last Variant of their array, detach it, and wrap it with
 * AnimationBehaviorJCW's factory, which returns null for a zero pointer. Each Variant is released
 * after the call returns.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AnimationBehavior;
import com.valdador.office.powerpoint.PowerPoint.AnimationBehaviors;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class AnimationBehaviorsJCW extends CollectionJCW
	implements
		AnimationBehaviors {
	
	// Static methods to retrieve AnimationBehaviorsJCWs
	
	public static AnimationBehaviors getAnimationBehaviorsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		// A zero pointer gives null rather than a wrapper around nothing.
		return comPtr == 0 ? null : new AnimationBehaviorsJCW(comPtr, bAddRef);
	}
	
	public static AnimationBehaviors getAnimationBehaviorsFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new AnimationBehaviorsJCW(comPtr);
	}
	
	public static AnimationBehaviors getAnimationBehaviorsFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new AnimationBehaviorsJCW(unk);
	}
	
	public static AnimationBehaviors convertComPtrToAnimationBehaviors(int comPtr, boolean releaseComPtr) throws ComJniException {
		return comPtr == 0 ? null : new AnimationBehaviorsJCW(comPtr, true, releaseComPtr);
	}
	
	// Constructors - not public
	
	protected AnimationBehaviorsJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	
	protected AnimationBehaviorsJCW(int comPtr) throws ComJniException {
		super(comPtr, AnimationBehaviors.IID);
	}
	
	protected AnimationBehaviorsJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	
	protected AnimationBehaviorsJCW(IUnknown unk) throws ComJniException {
		super(unk, AnimationBehaviors.IID);
	}
	
	protected AnimationBehaviorsJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	
	protected AnimationBehaviorsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, AnimationBehaviors.IID, releaseComPtr);
	}
	
	protected AnimationBehaviorsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}
	
	public Application getApplication() throws ComJniException {
		Application rv = null;
		Variant _v[] = new Variant[] {
			new Variant((IDispatch) rv, true)
		};
		// The numbers in this class start at 40 rather than 28 and must stay paired with
		// AnimationBehaviors.IID, not the single-item IID.
		vtblCall(40, _v, AnimationBehaviors.IID);
		rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public com.inzoom.comjni.IDispatch getParent() throws ComJniException {
		com.inzoom.comjni.IDispatch rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(44, _v, AnimationBehaviors.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public AnimationBehavior item(int Index) throws ComJniException {
		AnimationBehavior rv = null;
		// Index is sent as VT_INT, while add sends Type as VT_I4. The result slot comes second
		// here, so _v[1] is the one read back.
		Variant _v[] = new Variant[] {
			new Variant(Index, Variant.VT_INT, false),
			new Variant(rv, true)
		};
		vtblCall(48, _v, AnimationBehaviors.IID);
		// If the call writes back a zero pointer, AnimationBehaviorJCW's factory returns null
		// instead of a wrapper.
		rv = AnimationBehaviorJCW.getAnimationBehaviorFromComPtr(_v[1].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public AnimationBehavior add(int Type) throws ComJniException {
		AnimationBehavior rv = null;
		// When no Index is given, -1 is sent in its place, so add(5) makes exactly the same call
		// as add(5, -1). The result lands in the third slot, _v[2].
		Variant _v[] = new Variant[] {
			new Variant(Type, Variant.VT_I4, false),
			new Variant(-1, Variant.VT_INT, false),
			new Variant(rv, true)
		};
		vtblCall(52, _v, AnimationBehaviors.IID);
		rv = AnimationBehaviorJCW.getAnimationBehaviorFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public AnimationBehavior add(int Type, int Index) throws ComJniException {
		AnimationBehavior rv = null;
		Variant _v[] = new Variant[] {
			new Variant(Type, Variant.VT_I4, false),
			new Variant(Index, Variant.VT_INT, false),
			new Variant(rv, true)
		};
		// Shares the number 52 with add(int). The two overloads differ only in the Index value
		// placed in the second Variant.
		vtblCall(52, _v, AnimationBehaviors.IID);
		rv = AnimationBehaviorJCW.getAnimationBehaviorFromComPtr(_v[2].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
}
