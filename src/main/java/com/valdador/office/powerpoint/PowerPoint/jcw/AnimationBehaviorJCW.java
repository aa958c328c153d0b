/*
 * Wraps a COM animation behaviour object so Java code can call it. The static factories turn a raw
 * int pointer or an IUnknown into an AnimationBehaviorJCW, and return null for a zero pointer or a
 * null reference instead of building a wrapper. The protected constructors pass the pointer and an
 * interface id up to IDispatchJCW. Every accessor follows the same steps: it builds an array of
 * Variants for the arguments and the result, calls vtblCall with a fixed number and
 * AnimationBehavior.IID, reads any result back, and then releases each Variant. Getters that
 * return effect or timing objects detach the returned pointer and wrap it with the matching JCW
 * factory.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AnimationBehavior;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ColorEffect;
import com.valdador.office.powerpoint.PowerPoint.CommandEffect;
import com.valdador.office.powerpoint.PowerPoint.FilterEffect;
import com.valdador.office.powerpoint.PowerPoint.MotionEffect;
import com.valdador.office.powerpoint.PowerPoint.PropertyEffect;
import com.valdador.office.powerpoint.PowerPoint.RotationEffect;
import com.valdador.office.powerpoint.PowerPoint.ScaleEffect;
import com.valdador.office.powerpoint.PowerPoint.SetEffect;
import com.valdador.office.powerpoint.PowerPoint.Timing;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Implements both AnimationBehavior and IDispatch, so an instance can be passed wherever a plain
 * dispatch object is expected.
 */
public class AnimationBehaviorJCW extends IDispatchJCW
	implements
		AnimationBehavior,
		IDispatch {
	
	// Static methods to retrieve AnimationBehaviorJCWs
	
	public static AnimationBehavior getAnimationBehaviorFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
		// Passes bAddRef unchanged to IDispatchJCW, and does not use AnimationBehavior.IID on this
		// path.
		return comPtr == 0 ? null : new AnimationBehaviorJCW(comPtr, bAddRef);
	}
	
	public static AnimationBehavior getAnimationBehaviorFromComPtr(int comPtr) throws ComJniException {
		// Without the flag, the constructor reached here supplies AnimationBehavior.IID as the
		// interface id.
		return comPtr == 0 ? null : new AnimationBehaviorJCW(comPtr);
	}
	
	public static AnimationBehavior getAnimationBehaviorFromUnknown(IUnknown unk) throws ComJniException {
		return unk == null ? null : new AnimationBehaviorJCW(unk);
	}
	
	public static AnimationBehavior convertComPtrToAnimationBehavior(int comPtr, boolean releaseComPtr) throws ComJniException {
		// Builds with AnimationBehavior.IID and forwards releaseComPtr. The literal true fills the
		// constructor's middle parameter.
		return comPtr == 0 ? null : new AnimationBehaviorJCW(comPtr, true, releaseComPtr);
	}
	
	// Constructors - not public
	
	protected AnimationBehaviorJCW(int comPtr, boolean bAddRef) throws ComJniException {
		super(comPtr, bAddRef);
	}
	
	protected AnimationBehaviorJCW(int comPtr) throws ComJniException {
		super(comPtr, AnimationBehavior.IID);
	}
	
	protected AnimationBehaviorJCW(int comPtr, Guid guid) throws ComJniException {
		super(comPtr, guid);
	}
	
	protected AnimationBehaviorJCW(IUnknown unk) throws ComJniException {
		super(unk, AnimationBehavior.IID);
	}
	
	protected AnimationBehaviorJCW(IUnknown unk, Guid guid) throws ComJniException {
		super(unk, guid);
	}
	
	protected AnimationBehaviorJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
		super(comPtr, AnimationBehavior.IID, releaseComPtr);
	}
	
	protected AnimationBehaviorJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
		super(comPtr, iid, releaseComPtr);
	}
	
	public Application getApplication() throws ComJniException {
		Application rv = null;
		// rv is null at this point. The cast to IDispatch only selects which Variant constructor
		// overload applies. The trailing true marks the slot the call writes into, as in every
		// getter below, while setters pass false.
		Variant _v[] = new Variant[] {
			new Variant((IDispatch) rv, true)
		};
		// Methods in this class differ only in this number and in their Variant layout, so the
		// number must stay paired with this method and with AnimationBehavior.IID.
		vtblCall(28, _v, AnimationBehavior.IID);
		// The pointer is detached from the Variant before the release loop runs, and the wrapper
		// is built with false as its second argument.
		rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
		// Runs only if vtblCall returns normally. If the call throws, these Variants are not
		// released here.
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
		vtblCall(32, _v, AnimationBehavior.IID);
		// The parent comes back only as a generic IDispatch wrapper, not as any concrete
		// PowerPoint type.
		rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public int getAdditive() throws ComJniException {
		int rv = 0;
		// The initial 0 only gives the VT_I4 output slot a value. After the call, toInt reads what
		// was written back.
		Variant _v[] = new Variant[] {
			new Variant(rv, Variant.VT_I4, true)
		};
		vtblCall(36, _v, AnimationBehavior.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void setAdditive(int Additive) throws ComJniException {
		// The value goes in with false, the input form, and nothing is read back afterwards.
		Variant _v[] = new Variant[] {
			new Variant(Additive, Variant.VT_I4, false)
		};
		vtblCall(40, _v, AnimationBehavior.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public int getAccumulate() throws ComJniException {
		int rv = 0;
		Variant _v[] = new Variant[] {
			new Variant(rv, Variant.VT_I4, true)
		};
		vtblCall(44, _v, AnimationBehavior.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void setAccumulate(int Accumulate) throws ComJniException {
		Variant _v[] = new Variant[] {
			new Variant(Accumulate, Variant.VT_I4, false)
		};
		vtblCall(48, _v, AnimationBehavior.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public int getType() throws ComJniException {
		int rv = 0;
		Variant _v[] = new Variant[] {
			new Variant(rv, Variant.VT_I4, true)
		};
		vtblCall(52, _v, AnimationBehavior.IID);
		rv = _v[0].toInt();
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void setType(int Type) throws ComJniException {
		Variant _v[] = new Variant[] {
			new Variant(Type, Variant.VT_I4, false)
		};
		// Uses the number next to getType's, just as each setter in this class follows its getter.
		vtblCall(56, _v, AnimationBehavior.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public MotionEffect getMotionEffect() throws ComJniException {
		MotionEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(60, _v, AnimationBehavior.IID);
		// Same detach-and-wrap step as getApplication, here with MotionEffectJCW's factory. The
		// other effect getters differ only in the number and the factory.
		rv = MotionEffectJCW.getMotionEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public ColorEffect getColorEffect() throws ComJniException {
		ColorEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(64, _v, AnimationBehavior.IID);
		rv = ColorEffectJCW.getColorEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public ScaleEffect getScaleEffect() throws ComJniException {
		ScaleEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(68, _v, AnimationBehavior.IID);
		rv = ScaleEffectJCW.getScaleEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public RotationEffect getRotationEffect() throws ComJniException {
		RotationEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(72, _v, AnimationBehavior.IID);
		rv = RotationEffectJCW.getRotationEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public PropertyEffect getPropertyEffect() throws ComJniException {
		PropertyEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(76, _v, AnimationBehavior.IID);
		rv = PropertyEffectJCW.getPropertyEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public Timing getTiming() throws ComJniException {
		Timing rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(80, _v, AnimationBehavior.IID);
		// The timing object is wrapped in the same way as the effect objects, through TimingJCW's
		// factory.
		rv = TimingJCW.getTimingFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public void delete() throws ComJniException {
		// The array is empty because the call takes no arguments, so the release loop below runs
		// zero times.
		Variant _v[] = new Variant[] {
		};
		vtblCall(84, _v, AnimationBehavior.IID);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
	}
	
	public CommandEffect getCommandEffect() throws ComJniException {
		CommandEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(88, _v, AnimationBehavior.IID);
		rv = CommandEffectJCW.getCommandEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public FilterEffect getFilterEffect() throws ComJniException {
		FilterEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(92, _v, AnimationBehavior.IID);
		rv = FilterEffectJCW.getFilterEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
	public SetEffect getSetEffect() throws ComJniException {
		SetEffect rv = null;
		Variant _v[] = new Variant[] {
			new Variant(rv, true)
		};
		vtblCall(96, _v, AnimationBehavior.IID);
		// Last getter in the sequence. Its number continues the step of 4 that runs through this
		// class.
		rv = SetEffectJCW.getSetEffectFromComPtr(_v[0].detachUnknownPtr(), false);
		for (int i = 0; i < _v.length; i++) {
			_v[i].release();
		}
		return rv;
	}
	
}
