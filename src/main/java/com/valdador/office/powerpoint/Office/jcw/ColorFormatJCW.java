/*
 * Wraps a native COM color object in Java, reaching each property through vtblCall with
 * ColorFormat.IID and a fixed slot offset. Getters build one output Variant with true, read it
 * after the call and release it. Setters send one input Variant with false and return nothing.
 * Each getter and setter pair uses adjacent offsets: 40 and 44 for RGB, 48 and 52 for the scheme
 * color, 60 and 64 for tint and shade.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ColorFormat;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class ColorFormatJCW extends _IMsoDispObjJCW implements ColorFormat {

    /**
     * A zero pointer gives null, and bAddRef is handed to the base constructor unchanged; the
     * other factories also map zero or null to null.
     */
    public static ColorFormat getColorFormatFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0 ? null : new ColorFormatJCW(comPtr, bAddRef));
    }
    public static ColorFormat getColorFormatFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0 ? null : new ColorFormatJCW(comPtr));
    }
    public static ColorFormat getColorFormatFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null ? null : new ColorFormatJCW(unk));
    }
    public static ColorFormat convertComPtrToColorFormat(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new ColorFormatJCW(comPtr, true, releaseComPtr));
    }
    
    protected ColorFormatJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected ColorFormatJCW(int comPtr) throws ComJniException {
        super(comPtr, ColorFormat.IID);
    }
    protected ColorFormatJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }
    protected ColorFormatJCW(IUnknown unk) throws ComJniException {
        super(unk, ColorFormat.IID);
    }
    protected ColorFormatJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }
    protected ColorFormatJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, ColorFormat.IID, releaseComPtr);
    }
    protected ColorFormatJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * The returned pointer is detached from args[0] before the release loop and wrapped as an
     * IDispatch, with false passed to the factory.
     */
    public IDispatch getParent() throws ComJniException {
        IDispatch rv = null;
        Variant[] args = {
            new Variant(rv, true)
        };
        this.vtblCall(36, args, ColorFormat.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr(), false);
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The output slot uses type code 3 and is read with getInt, unlike getSchemeColor, which uses
     * code 22.
     */
    public int getRGB() throws ComJniException {
        int rv = 0;
        Variant[] args = {
            new Variant(rv, (short) 3, true)
        };
        this.vtblCall(40, args, ColorFormat.IID);
        rv = args[0].getInt();
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The value goes out as a code-3 input Variant in the only slot, so there is nothing to read
     * back.
     */
    public void setRGB(int RGB) throws ComJniException {
        Variant[] args = {
            new Variant(RGB, (short) 3, false)
        };
        this.vtblCall(44, args, ColorFormat.IID);
        for (int i = 0; i < args.length; i++) args[i].release();
    }

    /**
     * The slot is built with type code 22, the same code setSchemeColor sends, and is read with
     * getInt.
     */
    public int getSchemeColor() throws ComJniException {
        int rv = 0;
        Variant[] args = {
            new Variant(rv, (short) 22, true)
        };
        this.vtblCall(48, args, ColorFormat.IID);
        rv = args[0].getInt();
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    public void setSchemeColor(int SchemeColor) throws ComJniException {
        Variant[] args = {
            new Variant(SchemeColor, (short) 22, false)
        };
        this.vtblCall(52, args, ColorFormat.IID);
        for (int i = 0; i < args.length; i++) args[i].release();
    }

    /**
     * Builds a code-3 slot like getRGB, but reads it with toInt rather than getInt.
     */
    public int getType() throws ComJniException {
        int rv = 0;
        Variant[] args = {
            new Variant(rv, (short) 3, true)
        };
        this.vtblCall(56, args, ColorFormat.IID);
        rv = args[0].toInt();
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * The float output slot is built from rv without a type code and is read back with getFloat.
     */
    public float getTintAndShade() throws ComJniException {
        float rv = 0.0f;
        Variant[] args = {
            new Variant(rv, true)
        };
        this.vtblCall(60, args, ColorFormat.IID);
        rv = args[0].getFloat();
        for (int i = 0; i < args.length; i++) args[i].release();
        return rv;
    }

    /**
     * Sends pValue as the only input Variant, with no type code, to slot 64, just after the
     * getter's slot 60.
     */
    public void setTintAndShade(float pValue) throws ComJniException {
        Variant[] args = {
            new Variant(pValue, false)
        };
        this.vtblCall(64, args, ColorFormat.IID);
        for (int i = 0; i < args.length; i++) args[i].release();
    }
    
}
