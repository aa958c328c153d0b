/*
 * Wraps a COM SetEffect pointer as a Java SetEffect, reaching its Application, Parent, Property
 * and To members through vtable calls on SetEffect.IID. Unlike the collection wrappers, it extends
 * IDispatchJCW directly, and its slots run from 28 to 48. The factories return null for a zero
 * pointer or a null IUnknown. Getters pass one result Variant and read it after the call, setters
 * pass one input Variant, and each method releases its Variants before returning.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.SetEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SetEffectJCW extends IDispatchJCW implements SetEffect, IDispatch
{

	public static SetEffect getSetEffectFromComPtr(int ptr, boolean addRef) throws ComJniException
	{
		return (ptr == 0 ? null : new SetEffectJCW(ptr, addRef));
	}

	public static SetEffect getSetEffectFromComPtr(int ptr) throws ComJniException
	{
		return (ptr == 0 ? null : new SetEffectJCW(ptr));
	}

	public static SetEffect getSetEffectFromUnknown(IUnknown unknown) throws ComJniException
	{
		return (unknown == null ? null : new SetEffectJCW(unknown));
	}

	/**
	 * The release flag is passed on as the base constructor's addRef argument, with the interface
	 * ID fixed to SetEffect.IID.
	 */
	public static SetEffect convertComPtrToSetEffect(int ptr, boolean release) throws ComJniException
	{
		return (ptr == 0 ? null : new SetEffectJCW(ptr, true, release));
	}



	protected SetEffectJCW(int ptr, boolean addRef) throws ComJniException
	{
		super(ptr, addRef);
	}

	protected SetEffectJCW(int ptr) throws ComJniException
	{
		super(ptr, SetEffect.IID);
	}

	protected SetEffectJCW(int ptr, Guid riid) throws ComJniException
	{
		super(ptr, riid);
	}

	protected SetEffectJCW(IUnknown unknown) throws ComJniException
	{
		super(unknown, SetEffect.IID);
	}

	protected SetEffectJCW(IUnknown unknown, Guid riid) throws ComJniException
	{
		super(unknown, riid);
	}

	protected SetEffectJCW(int ptr, boolean doQI, boolean addRef) throws ComJniException
	{
		super(ptr, SetEffect.IID, addRef);
	}

	protected SetEffectJCW(int ptr, Guid riid, boolean addRef) throws ComJniException
	{
		super(ptr, riid, addRef);
	}


	public Application getApplication() throws ComJniException
	{
			Application r = null;
			Variant[] args = {
				new Variant((IDispatch) r, true)
			};
			vtblCall(28, args, SetEffect.IID);
			r = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);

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
			vtblCall(32, args, SetEffect.IID);
			r = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * The result Variant starts as 0 with type code 3 and is read back with toInt, so the method
	 * returns whatever value the call leaves in it.
	 */
	public int getProperty() throws ComJniException
	{
			int r = 0;
			Variant[] args = {
				new Variant(r, (short) 3, true)
			};
			vtblCall(36, args, SetEffect.IID);
			r = args[0].toInt();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Sends EffectProperties as a code-3 input. There is no result to read, only the Variant to
	 * release.
	 */
	public void setProperty(int EffectProperties) throws ComJniException
	{
			Variant[] args = {
				new Variant(EffectProperties, (short) 3, false)
			};
			vtblCall(40, args, SetEffect.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }

	/**
	 * The result slot is built from an empty Variant, and its content is returned through
	 * getVariant rather than converted to a Java type.
	 */
	public Variant getTo() throws ComJniException
	{
			Variant r = new Variant();
			Variant[] args = {
				new Variant(r, true)
			};
			vtblCall(44, args, SetEffect.IID);
			r = args[0].getVariant();

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Builds the argument from the caller's Variant with the base class's createVTblVArg, not with
	 * a typed constructor as setProperty does.
	 */
	public void setTo(Variant pvVal) throws ComJniException
	{
		Variant[] args = {
			createVTblVArg(pvVal)
		};
		vtblCall(48, args, SetEffect.IID);

        for (int i = 0; i < args.length; i++)
            args[i].release();
    }

}
