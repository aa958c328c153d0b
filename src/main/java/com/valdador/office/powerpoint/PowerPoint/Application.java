/*
 * Provides a creatable COM class for the application object, with ClassID identifying the class.
 * The public constructors create a new instance through ComLib.coCreateInstance and request
 * _Application.IID. The static factories instead wrap an existing pointer or IUnknown, and they
 * return null when given 0 or null. All interface calls go through the inherited _ApplicationJCW
 * members.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw._ApplicationJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class Application extends _ApplicationJCW implements _Application {
    public static Guid ClassID = new Guid(0x91493441, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static Application getApplicationFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Application(comPtr, bAddRef);
    }

    public static Application getApplicationFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Application(comPtr);
    }

    public static Application getApplicationFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.Application(unk);
    }

    public static Application convertComPtrToApplication(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Uses the constructor with useQI set to true and passes releaseComPtr through.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Application(comPtr, true, releaseComPtr);
    }

    protected Application(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected Application(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected Application(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected Application(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }

    public Application(short Context) throws ComJniException {
        // coCreateInstance returns a pointer that already holds a reference, so bAddRef is false
        // to avoid taking a second one; Context is passed through as the creation context.
        super(ComLib.coCreateInstance(ClassID, _Application.IID, Context), false);
    }

    public Application() throws ComJniException {
        // Does the same as the Context form but without a Context argument, leaving the choice to
        // ComLib.
        super(ComLib.coCreateInstance(ClassID, _Application.IID), false);
    }
}
