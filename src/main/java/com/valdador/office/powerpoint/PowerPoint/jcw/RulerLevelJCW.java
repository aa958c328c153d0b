/*
 * Wraps one ruler level as a Java object that calls its COM interface directly through vtable
 * slots. Static factories turn a raw interface pointer or an IUnknown into a wrapper, returning
 * null for a zero pointer or null input. The protected constructors hand the pointer and an
 * interface ID to IDispatchJCW. Each accessor builds an array of Variants, calls vtblCall with a
 * byte offset into the RulerLevel vtable, reads any out value, and then releases every Variant
 * before returning.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.RulerLevel;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class RulerLevelJCW extends IDispatchJCW implements RulerLevel, IDispatch {

    /**
     * Zero means no object, so callers get null rather than a wrapper around a null pointer;
     * bAddRef is passed through unchanged to the base constructor.
     */
    public static RulerLevel getRulerLevelFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new RulerLevelJCW(comPtr, bAddRef);

    }

    /**
     * Binds the wrapper to RulerLevel.IID instead of taking an add-ref flag.
     */
    public static RulerLevel getRulerLevelFromComPtr(int comPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new RulerLevelJCW(comPtr);

    }

    public static RulerLevel getRulerLevelFromUnknown(IUnknown unk) throws ComJniException {

        if (unk == null)
            return null;
        else
            return new RulerLevelJCW(unk);

    }

    /**
     * Delegates to the constructor that binds RulerLevel.IID and forwards releaseComPtr to the
     * base class.
     */
    public static RulerLevel convertComPtrToRulerLevel(int comPtr, boolean releaseComPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new RulerLevelJCW(comPtr, true, releaseComPtr);

    }

    protected RulerLevelJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected RulerLevelJCW(int comPtr) throws ComJniException {
        super(comPtr, RulerLevel.IID);
    }

    protected RulerLevelJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected RulerLevelJCW(IUnknown unk) throws ComJniException {
        super(unk, RulerLevel.IID);
    }

    protected RulerLevelJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected RulerLevelJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, RulerLevel.IID, releaseComPtr);
    }

    protected RulerLevelJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        // The null Application is cast to IDispatch so the compiler picks the Variant overload for
        // an interface pointer; true marks this Variant as the slot that receives the result.
        Variant[] args = new Variant[] { new Variant((IDispatch)result, true) };
        // Offset 28 is slot 7 counting from zero (28 / 4), the first after the seven IUnknown and
        // IDispatch methods, so each later method sits four bytes further on: 32, 36, 40 and so
        // on.
        vtblCall(28, args, RulerLevel.IID);
        // Detaching takes the pointer out of the Variant, so the release loop below does not
        // release the interface the new wrapper keeps; false asks the factory not to add a further
        // reference.
        result = (Application)Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getParent() throws ComJniException {
        IDispatch result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(32, args, RulerLevel.IID);
        result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public float getFirstMargin() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(36, args, RulerLevel.IID);
        // The out Variant now holds the margin the call wrote, so it is read before the loop
        // releases that Variant.
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setFirstMargin(float FirstMargin) throws ComJniException {
        // The new margin goes in as an input Variant (false) with no out slot, and offset 40
        // directly follows the getter at 36.
        Variant[] args = new Variant[] { new Variant(FirstMargin, false) };
        vtblCall(40, args, RulerLevel.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public float getLeftMargin() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(44, args, RulerLevel.IID);
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setLeftMargin(float LeftMargin) throws ComJniException {
        Variant[] args = new Variant[] { new Variant(LeftMargin, false) };
        vtblCall(48, args, RulerLevel.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

}
