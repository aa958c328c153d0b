/*
 * Exposes a creatable COM control as an OCXExtender by extending OCXExtenderJCW. The two public
 * constructors create a new object from ClassID with OCXExtender.IID, and one of them also passes
 * a Context for creation. The static factories wrap a pointer or IUnknown obtained elsewhere and
 * return null for 0 or null. Every interface call is inherited from OCXExtenderJCW.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw.OCXExtenderJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class OLEControl extends OCXExtenderJCW implements OCXExtender {
    public static Guid ClassID = new Guid(0x91493446, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static OLEControl getOLEControlFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // bAddRef is passed unchanged, so the caller chooses whether the wrapper takes its own
        // reference.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.OLEControl(comPtr, bAddRef);
    }

    public static OLEControl getOLEControlFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.OLEControl(comPtr);
    }

    public static OLEControl getOLEControlFromUnknown(IUnknown unk) throws ComJniException {
        // Goes through the IUnknown constructor; a null IUnknown returns null instead of throwing.
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.OLEControl(unk);
    }

    public static OLEControl convertComPtrToOLEControl(int comPtr, boolean releaseComPtr) throws ComJniException {
        // useQI is fixed to true, and releaseComPtr goes on unchanged.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.OLEControl(comPtr, true, releaseComPtr);
    }

    protected OLEControl(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected OLEControl(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected OLEControl(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected OLEControl(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }

    public OLEControl(short Context) throws ComJniException {
        // The created pointer already carries a reference, so it is wrapped with bAddRef false.
        super(ComLib.coCreateInstance(ClassID, OCXExtender.IID, Context), false);
    }

    public OLEControl() throws ComJniException {
        super(ComLib.coCreateInstance(ClassID, OCXExtender.IID), false);
    }
}
