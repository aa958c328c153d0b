/*
 * Wraps an existing COM presentation object as _Presentation through _PresentationJCW. No public
 * constructor is declared, so no new instance is created here. The static factories build the
 * wrapper from a raw pointer or an IUnknown, and all interface calls run through the inherited
 * members. ClassID records the class identifier.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw._PresentationJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class Presentation extends _PresentationJCW implements _Presentation {
    public static Guid ClassID = new Guid(0x91493444, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static Presentation getPresentationFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Presentation(comPtr, bAddRef);
    }

    public static Presentation getPresentationFromComPtr(int comPtr) throws ComJniException {
        // The single-argument form leaves reference handling to the _PresentationJCW constructor,
        // and a 0 pointer gives null.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Presentation(comPtr);
    }

    public static Presentation getPresentationFromUnknown(IUnknown unk) throws ComJniException {
        // A null IUnknown yields null, not an exception.
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.Presentation(unk);
    }

    public static Presentation convertComPtrToPresentation(int comPtr, boolean releaseComPtr) throws ComJniException {
        // useQI is set to true, and releaseComPtr passes through unchanged.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Presentation(comPtr, true, releaseComPtr);
    }

    protected Presentation(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected Presentation(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected Presentation(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected Presentation(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }
}
