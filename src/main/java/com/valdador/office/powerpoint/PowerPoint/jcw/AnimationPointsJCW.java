/*
 * Wraps a COM interface pointer for a collection of animation points so that Java callers can read
 * its Application and Parent, fetch or insert points, and get or set the Smooth value. The static
 * factories turn an int pointer or an IUnknown into a wrapper, and the protected constructors pass
 * the pointer and an interface ID on to CollectionJCW. Every accessor follows the same sequence.
 * It builds a Variant array of inputs followed by an output slot, then calls vtblCall with a fixed
 * offset and AnimationPoints.IID. It then reads the output and releases each Variant in the array.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.AnimationPoint;
import com.valdador.office.powerpoint.PowerPoint.AnimationPoints;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Java/COM-JNI(JCW) version of AnimationPoints.
 */
public class AnimationPointsJCW extends CollectionJCW implements AnimationPoints
{
    // static methods
    
    public static AnimationPoints getAnimationPointsFromComPtr(int pDisp, boolean bAddRef)
        throws ComJniException
    {
        // A zero pointer yields null rather than a wrapper. Otherwise bAddRef goes to the
        // superclass unchanged, so the caller chooses whether the wrapper adds its own reference.
        return (pDisp == 0) ? null : new AnimationPointsJCW(pDisp, bAddRef);
    }
    
    public static AnimationPoints getAnimationPointsFromComPtr(int pDisp) throws ComJniException
    {
        // Unlike the two-argument overload, this one gives the superclass AnimationPoints.IID in
        // place of an add-ref flag.
        return (pDisp == 0) ? null : new AnimationPointsJCW(pDisp);
    }
    
    public static AnimationPoints getAnimationPointsFromUnknown(IUnknown unk) throws ComJniException
    {
        // Null in gives null out. A non-null IUnknown is wrapped against AnimationPoints.IID.
        return (unk == null) ? null : new AnimationPointsJCW(unk);
    }
    
    public static AnimationPoints convertComPtrToAnimationPoints(int pDisp, boolean releaseComPtr)
        throws ComJniException
    {
        // Always passes true as useQI. releaseComPtr is handed through so the superclass can act
        // on the caller's pointer.
        return (pDisp == 0) ? null : (AnimationPoints)new AnimationPointsJCW(pDisp, true, releaseComPtr);
    }
    
    // ctors
    
    /**
      * Constructor is protected so that conversion must be done via
      * the static getAnimationPointsFromXXX() methods.
      */
    protected AnimationPointsJCW(int pComPtr, boolean bAddRef) throws ComJniException
    {
        super(pComPtr, bAddRef);
    }
    
    protected AnimationPointsJCW(int pComPtr) throws ComJniException
    {
        super(pComPtr, AnimationPoints.IID);
    }
    
    protected AnimationPointsJCW(int pComPtr, Guid iid) throws ComJniException
    {
        super(pComPtr, iid);
    }
    
    protected AnimationPointsJCW(IUnknown unk) throws ComJniException
    {
        super(unk, AnimationPoints.IID);
    }
    
    protected AnimationPointsJCW(IUnknown unk, Guid iid) throws ComJniException
    {
        super(unk, iid);
    }
    
    protected AnimationPointsJCW(int pUnk, boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        // Forwards AnimationPoints.IID and releaseComPtr to the three-argument superclass
        // constructor.
        super(pUnk, AnimationPoints.IID, releaseComPtr);
    }
    
    protected AnimationPointsJCW(int pUnk, Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(pUnk, iid, releaseComPtr);
    }
    
    // properties
    
    /**
      * 
      * <p>Returns the value of the {@code Application} property.</p>
      */
    public Application getApplication() throws ComJniException
    {
        Application  ret = null;
        // The null is cast to IDispatch so the compiler picks the IDispatch overload of Variant.
        // The true flag marks the slot that vtblCall fills. Getters here pass true for their
        // output, while setters and input values pass false.
        Variant [] args = new Variant[] {
            new Variant((IDispatch) ret, true)
        };
        vtblCall(40, args, AnimationPoints.IID);
        // The pointer is detached from the Variant and wrapped with false as bAddRef. This happens
        // before the loop below releases every Variant in args.
        ret = Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code Parent} property.</p>
      */
    public IDispatch getParent() throws ComJniException
    {
        IDispatch  ret = null;
        Variant [] args = new Variant[] {
            new Variant(ret, true)
        };
        vtblCall(44, args, AnimationPoints.IID);
        // Same flow as getApplication, except the pointer is wrapped as a plain IDispatch rather
        // than an Application.
        ret = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    // methods
    
    /**
      * <p>Returns the value of the {@code Item} property.</p>
      *
      * @param Index
      *    [in] <b>int</b>
      */
    public AnimationPoint item(int Index) throws ComJniException
    {
        AnimationPoint  ret = null;
        // Index goes first with type code 22 and the output slot second, so the result is read
        // from args[1] rather than args[0].
        Variant [] args = new Variant[] {
            new Variant(Index, (short) 22, false),
            new Variant(ret, true)
        };
        vtblCall(48, args, AnimationPoints.IID);
        ret = AnimationPointJCW.getAnimationPointFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Evaluates to {@code AnimationPoint}.</p>
      */
    public AnimationPoint add() throws ComJniException
    {
        AnimationPoint  ret = null;
        // Passes -1 as the index, which matches the default(-1) documented on add(int). Both
        // overloads use offset 52, so add() behaves like add(-1).
        Variant [] args = new Variant[] {
            new Variant(-1, (short) 22, false),
            new Variant(ret, true)
        };
        vtblCall(52, args, AnimationPoints.IID);
        ret = AnimationPointJCW.getAnimationPointFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Evaluates to {@code AnimationPoint}.</p>
      *
      * @param Index
      *    [in,default(-1)] <b>int</b>
      */
    public AnimationPoint add(int Index) throws ComJniException
    {
        AnimationPoint  ret = null;
        // Same layout as add(), but the caller's Index replaces -1 in args[0].
        Variant [] args = new Variant[] {
            new Variant(Index, (short) 22, false),
            new Variant(ret, true)
        };
        vtblCall(52, args, AnimationPoints.IID);
        ret = AnimationPointJCW.getAnimationPointFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Returns the value of the {@code Smooth} property.</p>
      */
    public int getSmooth() throws ComJniException
    {
        int  ret = 0;
        // Smooth is sent with type code 3 and read back with toInt. Index, by contrast, uses type
        // code 22.
        Variant [] args = new Variant[] {
            new Variant(ret, (short) 3, true)
        };
        vtblCall(56, args, AnimationPoints.IID);
        ret = args[0].toInt();
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
        return ret;
    }
    
    /**
      * 
      * <p>Sets the value of the {@code Smooth} property.</p>
      *
      * @param Smooth
      *    [in] <b>int</b>
      */
    public void setSmooth(int Smooth) throws ComJniException
    {
        Variant [] args = new Variant[] {
            new Variant(Smooth, (short) 3, false)
        };
        // A setter passes only an input Variant, so nothing is read back after the call; the loop
        // only frees the argument.
        vtblCall(60, args, AnimationPoints.IID);
        for (int i = 0; i < args.length; i++)
        {
            args[i].release();
        }
    }
}
