/*
 * Wraps the collection of ruler levels, extending CollectionJCW rather than IDispatchJCW directly,
 * and reaches its COM interface through fixed vtable byte offsets. Static factories map a zero
 * pointer or null IUnknown to null, and otherwise build a wrapper through protected constructors
 * bound to RulerLevels.IID or a supplied ID. item sends an index in and receives a RulerLevel
 * pointer, which it wraps with RulerLevelJCW; this links the collection to its members. Every call
 * releases its Variants after the result has been read or detached.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.RulerLevel;
import com.valdador.office.powerpoint.PowerPoint.RulerLevels;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class RulerLevelsJCW extends CollectionJCW implements RulerLevels {

    public static RulerLevels getRulerLevelsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new RulerLevelsJCW(comPtr, bAddRef);

    }

    public static RulerLevels getRulerLevelsFromComPtr(int comPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new RulerLevelsJCW(comPtr);

    }

    public static RulerLevels getRulerLevelsFromUnknown(IUnknown unk) throws ComJniException {

        if (unk == null)
            return null;
        else
            return new RulerLevelsJCW(unk);

    }

    public static RulerLevels convertComPtrToRulerLevels(int comPtr, boolean releaseComPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new RulerLevelsJCW(comPtr, true, releaseComPtr);

    }

    protected RulerLevelsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected RulerLevelsJCW(int comPtr) throws ComJniException {
        super(comPtr, RulerLevels.IID);
    }

    protected RulerLevelsJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected RulerLevelsJCW(IUnknown unk) throws ComJniException {
        super(unk, RulerLevels.IID);
    }

    protected RulerLevelsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected RulerLevelsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, RulerLevels.IID, releaseComPtr);
    }

    protected RulerLevelsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        Variant[] args = new Variant[] { new Variant((IDispatch)result, true) };
        // The methods here start at offset 40, which is slot 10 counting from zero, so ten
        // four-byte slots precede getApplication in this vtable, unlike the single-object wrappers
        // whose first method is at 28.
        vtblCall(40, args, RulerLevels.IID);
        result = (Application)Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getParent() throws ComJniException {
        IDispatch result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(44, args, RulerLevels.IID);
        result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public RulerLevel item(int Index) throws ComJniException {
        RulerLevel result = null;
        // The index goes in as an input Variant of type 22, the COM VT_INT, followed by the out
        // slot for the item; this order must match the interface method, with the index first.
        Variant[] args = new Variant[] { new Variant(Index, (short)22, false), new Variant(result, true) };
        vtblCall(48, args, RulerLevels.IID);
        // The out pointer sits at args[1] because args[0] holds the index; a zero pointer makes
        // getRulerLevelFromComPtr return null, so a missing item comes back as null.
        result = (RulerLevel)RulerLevelJCW.getRulerLevelFromComPtr(args[1].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

}
