/*
 * Wraps a scale effect, exposing its relative, starting and ending sizes along X and Y as float
 * properties backed by a COM interface. Static factories turn a raw pointer or IUnknown into a
 * wrapper, with zero or null giving null. Protected constructors pass the pointer and
 * ScaleEffect.IID, or a supplied ID, to IDispatchJCW. Each getter reads an out Variant filled by
 * vtblCall, and each setter sends one input Variant; both release their Variants afterwards. The
 * vtable offsets run in four-byte steps from 28, and every getter is immediately followed by its
 * setter.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.ScaleEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Holds no fields of its own: all state lives in the COM object behind the pointer kept by
 * IDispatchJCW, so each getter returns the object's current value rather than a cached one.
 */
public class ScaleEffectJCW extends IDispatchJCW implements ScaleEffect, IDispatch {

    public static ScaleEffect getScaleEffectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new ScaleEffectJCW(comPtr, bAddRef);

    }

    public static ScaleEffect getScaleEffectFromComPtr(int comPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new ScaleEffectJCW(comPtr);

    }

    public static ScaleEffect getScaleEffectFromUnknown(IUnknown unk) throws ComJniException {

        if (unk == null)
            return null;
        else
            return new ScaleEffectJCW(unk);

    }

    /**
     * The releaseComPtr flag is passed through to the base constructor together with
     * ScaleEffect.IID.
     */
    public static ScaleEffect convertComPtrToScaleEffect(int comPtr, boolean releaseComPtr) throws ComJniException {

        if (comPtr == 0)
            return null;
        else
            return new ScaleEffectJCW(comPtr, true, releaseComPtr);

    }

    protected ScaleEffectJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected ScaleEffectJCW(int comPtr) throws ComJniException {
        super(comPtr, ScaleEffect.IID);
    }

    protected ScaleEffectJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected ScaleEffectJCW(IUnknown unk) throws ComJniException {
        super(unk, ScaleEffect.IID);
    }

    protected ScaleEffectJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected ScaleEffectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, ScaleEffect.IID, releaseComPtr);
    }

    protected ScaleEffectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        Application result = null;
        Variant[] args = new Variant[] { new Variant((IDispatch)result, true) };
        // The slot at 28 is the first after the seven IUnknown and IDispatch methods; getParent
        // follows at 32, and the float properties start at 36.
        vtblCall(28, args, ScaleEffect.IID);
        result = (Application)Application.getApplicationFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public IDispatch getParent() throws ComJniException {
        IDispatch result = null;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(32, args, ScaleEffect.IID);
        result = (IDispatch)IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    /**
     * Reads ByX from offset 36. The remaining pairs follow in order: ByY at 44/48, FromX at 52/56,
     * FromY at 60/64, ToX at 68/72 and ToY at 76/80.
     */
    public float getByX() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(36, args, ScaleEffect.IID);
        // result is declared float so the float Variant constructor is chosen; its starting 0 is
        // replaced by the value the call wrote.
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setByX(float ByX) throws ComJniException {
        // Setters pass false so the value travels as an input, and the array holds only that one
        // Variant.
        Variant[] args = new Variant[] { new Variant(ByX, false) };
        vtblCall(40, args, ScaleEffect.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public float getByY() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(44, args, ScaleEffect.IID);
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setByY(float ByY) throws ComJniException {
        Variant[] args = new Variant[] { new Variant(ByY, false) };
        vtblCall(48, args, ScaleEffect.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    /**
     * Offset 52 divided by 4 gives slot 13 counting from zero, six slots past getApplication's
     * slot 7.
     */
    public float getFromX() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(52, args, ScaleEffect.IID);
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setFromX(float FromX) throws ComJniException {
        Variant[] args = new Variant[] { new Variant(FromX, false) };
        vtblCall(56, args, ScaleEffect.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public float getFromY() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(60, args, ScaleEffect.IID);
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setFromY(float FromY) throws ComJniException {
        Variant[] args = new Variant[] { new Variant(FromY, false) };
        vtblCall(64, args, ScaleEffect.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public float getToX() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(68, args, ScaleEffect.IID);
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setToX(float ToX) throws ComJniException {
        Variant[] args = new Variant[] { new Variant(ToX, false) };
        // Offsets must match the interface's method order exactly, because a wrong offset invokes
        // a different method with the same argument array.
        vtblCall(72, args, ScaleEffect.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

    public float getToY() throws ComJniException {
        float result = 0;
        Variant[] args = new Variant[] { new Variant(result, true) };
        vtblCall(76, args, ScaleEffect.IID);
        result = args[0].getFloat();
        for (int i= 0; i < args.length; i++)
            args[i].release();
        return result;
    }

    public void setToY(float ToY) throws ComJniException {
        Variant[] args = new Variant[] { new Variant(ToY, false) };
        vtblCall(80, args, ScaleEffect.IID);
        for (int i= 0; i < args.length; i++)
            args[i].release();
    }

}
