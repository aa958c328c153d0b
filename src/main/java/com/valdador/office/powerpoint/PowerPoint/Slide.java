/*
 * Wraps an existing COM slide object as _Slide over _SlideJCW. Because every constructor is
 * protected, only the static factories produce instances, taking either a raw pointer or an
 * IUnknown. ClassID keeps the class identifier.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw._SlideJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class Slide extends _SlideJCW implements _Slide {
    public static Guid ClassID = new Guid(0x91493445, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static Slide getSlideFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // Returns null for a zero pointer; otherwise bAddRef, passed unchanged, tells the
        // superclass whether to take its own reference on the pointer.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Slide(comPtr, bAddRef);
    }

    public static Slide getSlideFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Slide(comPtr);
    }

    public static Slide getSlideFromUnknown(IUnknown unk) throws ComJniException {
        // A null IUnknown gives null.
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.Slide(unk);
    }

    public static Slide convertComPtrToSlide(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Uses the constructor with useQI true and passes releaseComPtr through.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Slide(comPtr, true, releaseComPtr);
    }

    protected Slide(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected Slide(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected Slide(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected Slide(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }
}
