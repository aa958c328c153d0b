/*
 * Wraps a COM Sequence interface pointer as a Java Sequence object. Its members look up, add,
 * clone and find effects and convert effects, each through a call into the interface's vtable.
 * Static factories turn a raw pointer or an IUnknown into a wrapper, giving null for a zero
 * pointer or a null unknown, and every constructor passes the pointer and the reference-counting
 * choice on to CollectionJCW. Each member method follows one pattern: pack the inputs and a
 * trailing result Variant into an array, call vtblCall with a fixed slot and Sequence.IID, wrap
 * the result pointer, then release every Variant. Shorter overloads fill the omitted parameters
 * with fixed values and share a slot with the fullest overload.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Effect;
import com.valdador.office.powerpoint.PowerPoint.Sequence;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SequenceJCW extends CollectionJCW implements Sequence
{

	/**
	 * A zero pointer yields null. Otherwise the base constructor gets only the pointer and the
	 * caller's addRef choice, with no interface ID.
	 */
	public static Sequence getSequenceFromComPtr(int ptr, boolean addRef) throws ComJniException
	{
		return (ptr == 0 ? null : new SequenceJCW(ptr, addRef));
	}

	/**
	 * Unlike the two-argument factory, this one passes Sequence.IID to the base constructor along
	 * with the pointer. A zero pointer still yields null.
	 */
	public static Sequence getSequenceFromComPtr(int ptr) throws ComJniException
	{
		return (ptr == 0 ? null : new SequenceJCW(ptr));
	}

	/**
	 * A null unknown gives null. Otherwise the IUnknown goes to the base constructor together with
	 * Sequence.IID.
	 */
	public static Sequence getSequenceFromUnknown(IUnknown unknown) throws ComJniException
	{
		return (unknown == null ? null : new SequenceJCW(unknown));
	}

	/**
	 * The release flag reaches the base constructor as its addRef argument, through the
	 * three-argument constructor that fixes the interface ID to Sequence.IID.
	 */
	public static Sequence convertComPtrToSequence(int ptr, boolean release) throws ComJniException
	{
		return (ptr == 0 ? null : new SequenceJCW(ptr, true, release));
	}



	protected SequenceJCW(int ptr, boolean addRef) throws ComJniException
	{
		super(ptr, addRef);
	}

	protected SequenceJCW(int ptr) throws ComJniException
	{
		super(ptr, Sequence.IID);
	}

	protected SequenceJCW(int ptr, Guid riid) throws ComJniException
	{
		super(ptr, riid);
	}

	protected SequenceJCW(IUnknown unknown) throws ComJniException
	{
		super(unknown, Sequence.IID);
	}

	protected SequenceJCW(IUnknown unknown, Guid riid) throws ComJniException
	{
		super(unknown, riid);
	}

	protected SequenceJCW(int ptr, boolean doQI, boolean addRef) throws ComJniException
	{
		super(ptr, Sequence.IID, addRef);
	}

	protected SequenceJCW(int ptr, Guid riid, boolean addRef) throws ComJniException
	{
		super(ptr, riid, addRef);
	}


	public Application getApplication() throws ComJniException
	{
			Application r = null;
			// Casting the null Application to IDispatch selects the IDispatch Variant constructor.
			// The true flag marks the slot that is read back after the call, the same role the
			// last Variant plays in every method here.
			Variant[] args = {
				new Variant((IDispatch) r, true)
			};
			vtblCall(40, args, Sequence.IID);
			// The pointer is detached from the Variant before the release loop below runs. With
			// addRef false, the new wrapper keeps the reference the call returned instead of
			// adding another. A zero pointer gives null.
			r = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);

        // Releases every Variant, the inputs and the already detached result slot alike.
        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public IDispatch getParent() throws ComJniException
	{
			IDispatch r = null;
			Variant[] args = {
				new Variant(r, true)
			};
			vtblCall(44, args, Sequence.IID);
			// Uses the same detach-then-wrap step as getApplication, but wraps the result as a
			// plain IDispatch.
			r = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public Effect item(int Index) throws ComJniException
	{
			Effect r = null;
			// Index is sent with type code 22. The same code is used for the insertion index of
			// addEffect and clone_ and for the click in findFirstAnimationForClick, while the
			// other integers use code 3.
			Variant[] args = {
				new Variant(Index, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(48, args, Sequence.IID);
			// The result sits at args[1], after the Index. If the call leaves no pointer, this
			// returns null.
			r = EffectJCW.getEffectFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Level is sent as 0, trigger as 1 and Index as -1. So addEffect(s, id) sends exactly what
	 * addEffect(s, id, 0, 1, -1) sends.
	 */
	public Effect addEffect(Shape Shape, int effectId) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Shape, false),
				new Variant(effectId, (short) 3, false),
				new Variant(0, (short) 3, false),
				new Variant(1, (short) 3, false),
				new Variant(-1, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(52, args, Sequence.IID);
			// All four addEffect overloads read the result from args[5]. They keep the same six
			// Variants in the same order for slot 52, and only the defaulted values differ.
			r = EffectJCW.getEffectFromComPtr(args[5].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Here only trigger (1) and Index (-1) are defaulted.
	 */
	public Effect addEffect(Shape Shape, int effectId, int Level) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Shape, false),
				new Variant(effectId, (short) 3, false),
				new Variant(Level, (short) 3, false),
				new Variant(1, (short) 3, false),
				new Variant(-1, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(52, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[5].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Only Index is defaulted, to -1.
	 */
	public Effect addEffect(Shape Shape, int effectId, int Level, int trigger) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Shape, false),
				new Variant(effectId, (short) 3, false),
				new Variant(Level, (short) 3, false),
				new Variant(trigger, (short) 3, false),
				new Variant(-1, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(52, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[5].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * This is the full form that the three shorter overloads reduce to.
	 */
	public Effect addEffect(Shape Shape, int effectId, int Level, int trigger, int Index) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Shape, false),
				new Variant(effectId, (short) 3, false),
				new Variant(Level, (short) 3, false),
				new Variant(trigger, (short) 3, false),
				new Variant(Index, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(52, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[5].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Sends -1 as the Index, so clone_(e) sends exactly what clone_(e, -1) sends. Both use slot 56
	 * and read the result from args[2].
	 */
	public Effect clone_(Effect Effect) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(-1, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(56, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[2].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public Effect clone_(Effect Effect, int Index) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(Index, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(56, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[2].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Takes only the Shape. It returns null when the call yields no Effect pointer.
	 */
	public Effect findFirstAnimationFor(Shape Shape) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Shape, false),
				new Variant(r, true)
			};
			vtblCall(60, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * The click number is the only input, sent with type code 22. The result is read from args[1].
	 */
	public Effect findFirstAnimationForClick(int click) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(click, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(64, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public Effect convertToBuildLevel(Effect Effect, int Level) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(Level, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(68, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[2].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * DimColor and DimSchemeColor are both sent as 0, so convertToAfterEffect(e, a) sends (e, a,
	 * 0, 0) to slot 72.
	 */
	public Effect convertToAfterEffect(Effect Effect, int After) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(After, (short) 3, false),
				new Variant(0, (short) 3, false),
				new Variant(0, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(72, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[4].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Only DimSchemeColor is defaulted, to 0.
	 */
	public Effect convertToAfterEffect(Effect Effect, int After, int DimColor) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(After, (short) 3, false),
				new Variant(DimColor, (short) 3, false),
				new Variant(0, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(72, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[4].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * This is the full form, and the result is at args[4]. All three overloads share slot 72.
	 */
	public Effect convertToAfterEffect(Effect Effect, int After, int DimColor, int DimSchemeColor) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(After, (short) 3, false),
				new Variant(DimColor, (short) 3, false),
				new Variant(DimSchemeColor, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(72, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[4].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * This method, convertToAnimateInReverse and convertToTextUnitEffect all take an Effect and
	 * one code-3 integer and read the result from args[2]. They differ only in slot: 76, 80 and
	 * 84.
	 */
	public Effect convertToAnimateBackground(Effect Effect, int AnimateBackground) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(AnimateBackground, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(76, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[2].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public Effect convertToAnimateInReverse(Effect Effect, int animateInReverse) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(animateInReverse, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(80, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[2].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public Effect convertToTextUnitEffect(Effect Effect, int unitEffect) throws ComJniException
	{
			Effect r = null;
			Variant[] args = {
				new Variant(Effect, false),
				new Variant(unitEffect, (short) 3, false),
				new Variant(r, true)
			};
			vtblCall(84, args, Sequence.IID);
			r = EffectJCW.getEffectFromComPtr(args[2].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

}
