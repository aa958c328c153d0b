/*
 * Makes the _PowerRex interface available as a creatable class over _PowerRexJCW. The public
 * constructors create a new COM instance with ClassID and _PowerRex.IID, optionally under a given
 * Context. The static factories wrap a pointer or IUnknown already held, giving null for 0 or null
 * so that callers can test whether an object came back.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw._PowerRexJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class PowerRex extends _PowerRexJCW implements _PowerRex {
    public static Guid ClassID = new Guid(0x91493448, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static PowerRex getPowerRexFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // bAddRef goes to the superclass as given, so the caller chooses whether the wrapper adds
        // its own reference.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.PowerRex(comPtr, bAddRef);
    }

    public static PowerRex getPowerRexFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.PowerRex(comPtr);
    }

    public static PowerRex getPowerRexFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.PowerRex(unk);
    }

    public static PowerRex convertComPtrToPowerRex(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Passes useQI as true and releaseComPtr unchanged to the protected constructor.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.PowerRex(comPtr, true, releaseComPtr);
    }

    protected PowerRex(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected PowerRex(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected PowerRex(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected PowerRex(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }

    public PowerRex(short Context) throws ComJniException {
        // bAddRef is false because coCreateInstance already returned a pointer that holds a
        // reference.
        super(ComLib.coCreateInstance(ClassID, _PowerRex.IID, Context), false);
    }

    public PowerRex() throws ComJniException {
        super(ComLib.coCreateInstance(ClassID, _PowerRex.IID), false);
    }
}
