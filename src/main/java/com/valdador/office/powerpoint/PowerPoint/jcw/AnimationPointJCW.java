/*
 * Wraps a COM animation point. It exposes a float time, a Variant value and a String formula
 * through getters and setters, along with application, parent and delete calls. The static
 * factories return null for a zero pointer or a null IUnknown. The protected constructors pass
 * AnimationPoint.IID or a given Guid up to IDispatchJCW. Every accessor builds its Variant array,
 * calls vtblCall with a fixed number and AnimationPoint.IID, reads back any output, and then
 * releases each Variant in the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AnimationPoint;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class AnimationPointJCW extends IDispatchJCW
	implements
		AnimationPoint,
		IDispatch {
	
	// Static methods to retrieve AnimationPointJCWs
	
	public static AnimationPoint getAnimationPointFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		// A zero pointer gives null, and bAddRef goes to IDispatchJCW unchanged.
		return comPtr == 0 ? null : new AnimationPointJCW(comPtr, bAddRef);
	}
	
	public static AnimationPoint getAnimationPointFromComPtr(int comPtr) throws ComJniException {
		return comPtr == 0 ? null : new AnimationPointJCW(comPtr);
	}
	
	public static AnimationPoint getAnimationPointFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new AnimationPointJCW(unk);
	}
	
	public static AnimationPoint convertComPtrToAnimationPoint(int comPtr, boolean releaseComPtr) throws ComJniException {
		// Builds with AnimationPoint.IID and forwards releaseComPtr. The literal true fills the
		// constructor's middle parameter.
		return comPtr == 0 ? null : new AnimationPointJCW(comPtr, true, releaseComPtr);
	}
	
	// Constructors - not public
	
	protected AnimationPointJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	
	protected AnimationPointJCW(int comPtr) throws ComJniException {
		super(comPtr, AnimationPoint.IID);
	}
	
	protected AnimationPointJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	
	protected AnimationPointJCW(IUnknown unk) throws ComJniException {
		super(unk, AnimationPoint.IID);
	}
	
	protected AnimationPointJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	
	protected AnimationPointJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, AnimationPoint.IID, releaseComPtr);
	}
	
	protected AnimationPointJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}
	
	public Application getApplication() throws ComJniException {
		Application rv = null;
		Variant _v[] = new Variant[] {
			new Variant((IDispatch) rv, true)
		};
		vtblCall(28, _v, AnimationPoint.IID);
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
		vtblCall(32, _v, AnimationPoint.IID);
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void delete() throws ComJniException {
		Variant _v[] = new Variant[] {
		};
		// The array is empty because delete takes no arguments, so the release loop does nothing.
		vtblCall(36, _v, AnimationPoint.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public float getTime() throws ComJniException {
		float rv = 0;
		// A float Variant marked true becomes the output slot. getFloat then reads the value the
		// call wrote back.
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(40, _v, AnimationPoint.IID);
		rv = _v[0].getFloat();
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void setTime(float Time) throws ComJniException {
		// The time goes in with false, the input form, and no value is read back.
		Variant _v[] = new Variant[] {
			new Variant(Time, false)
		};
		vtblCall(44, _v, AnimationPoint.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public Variant getValue() throws ComJniException {
		// The empty Variant created here is used only to build the output slot. rv is reassigned
		// from getVariant after the call.
		Variant rv = new com.inzoom.comjni.Variant();
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(48, _v, AnimationPoint.IID);
		rv = _v[0].getVariant();
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void setValue(Variant Value) throws ComJniException {
		Variant _v[] = new Variant[] {
			createVTblVArg(Value)
		};
		vtblCall(52, _v, AnimationPoint.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public String getFormula() throws ComJniException {
		String rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, (short) 8, true)
		};
		vtblCall(56, _v, AnimationPoint.IID);
		// getString reads the text the call wrote back, and it must run before the release loop
		// clears the Variant.
		rv = _v[0].getString();
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void setFormula(String Formula) throws ComJniException {
		Variant _v[] = new Variant[] {
			new Variant(Formula, (short) 8, false)
		};
		// Uses the number right after getFormula's, keeping the pattern of each setter following
		// its getter.
		vtblCall(60, _v, AnimationPoint.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
}
