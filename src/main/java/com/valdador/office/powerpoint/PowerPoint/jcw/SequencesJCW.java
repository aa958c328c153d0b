/*
 * Wraps a COM Sequences collection pointer as a Java Sequences object whose item and add methods
 * return Sequence wrappers built by SequenceJCW's factory. The factories and constructors mirror
 * SequenceJCW's, binding to Sequences.IID where an interface ID is fixed and returning null for a
 * zero pointer or a null IUnknown. Each method packs its arguments and a trailing result Variant,
 * calls vtblCall with a fixed slot, wraps the detached result and then releases the Variants.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.Sequence;
import com.valdador.office.powerpoint.PowerPoint.Sequences;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class SequencesJCW extends CollectionJCW implements Sequences
{

	/**
	 * A zero pointer yields null. Otherwise the base constructor gets the pointer and the addRef
	 * choice with no interface ID.
	 */
	public static Sequences getSequencesFromComPtr(int ptr, boolean addRef) throws ComJniException
	{
		return (ptr == 0 ? null : new SequencesJCW(ptr, addRef));
	}

	public static Sequences getSequencesFromComPtr(int ptr) throws ComJniException
	{
		return (ptr == 0 ? null : new SequencesJCW(ptr));
	}

	public static Sequences getSequencesFromUnknown(IUnknown unknown) throws ComJniException
	{
		return (unknown == null ? null : new SequencesJCW(unknown));
	}

	public static Sequences convertComPtrToSequences(int ptr, boolean release) throws ComJniException
	{
		// The release flag becomes the base constructor's addRef argument, with the interface ID
		// fixed to Sequences.IID.
		return (ptr == 0 ? null : new SequencesJCW(ptr, true, release));
	}



	protected SequencesJCW(int ptr, boolean addRef) throws ComJniException
	{
		super(ptr, addRef);
	}

	protected SequencesJCW(int ptr) throws ComJniException
	{
		super(ptr, Sequences.IID);
	}

	protected SequencesJCW(int ptr, Guid riid) throws ComJniException
	{
		super(ptr, riid);
	}

	protected SequencesJCW(IUnknown unknown) throws ComJniException
	{
		super(unknown, Sequences.IID);
	}

	protected SequencesJCW(IUnknown unknown, Guid riid) throws ComJniException
	{
		super(unknown, riid);
	}

	protected SequencesJCW(int ptr, boolean doQI, boolean addRef) throws ComJniException
	{
		super(ptr, Sequences.IID, addRef);
	}

	protected SequencesJCW(int ptr, Guid riid, boolean addRef) throws ComJniException
	{
		super(ptr, riid, addRef);
	}


	public Application getApplication() throws ComJniException
	{
			Application r = null;
			Variant[] args = {
				new Variant((IDispatch) r, true)
			};
			vtblCall(40, args, Sequences.IID);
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
			vtblCall(44, args, Sequences.IID);
			r = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	public Sequence item(int index) throws ComJniException
	{
			Sequence r = null;
			Variant[] args = {
				new Variant(index, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(48, args, Sequences.IID);
			// Passes the detached pointer to SequenceJCW with addRef false, so the Sequence
			// wrapper keeps the reference the call returned. A zero pointer gives null.
			r = SequenceJCW.getSequenceFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * Sends -1 as the index, so add() sends exactly what add(-1) sends. Both overloads use slot 52
	 * and read the result from args[1].
	 */
	public Sequence add() throws ComJniException
	{
			Sequence r = null;
			Variant[] args = {
				new Variant(-1, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(52, args, Sequences.IID);
			r = SequenceJCW.getSequenceFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

	/**
	 * The index uses type code 22, as it does in item.
	 */
	public Sequence add(int index) throws ComJniException
	{
			Sequence r = null;
			Variant[] args = {
				new Variant(index, (short) 22, false),
				new Variant(r, true)
			};
			vtblCall(52, args, Sequences.IID);
			r = SequenceJCW.getSequenceFromComPtr(args[1].detachUnknownPtr(), false);

        for (int i = 0; i < args.length; i++)
            args[i].release();
        return r;
    }

}
