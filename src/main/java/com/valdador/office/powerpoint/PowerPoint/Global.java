/*
 * Provides a creatable COM class for the global object, built on _GlobalJCW. The no-argument and
 * Context constructors create a fresh instance from ClassID and ask for _Global.IID. The static
 * factories wrap a pointer or IUnknown that already exists, and each returns null for a 0 pointer
 * or a null IUnknown instead of building a wrapper.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw._GlobalJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class Global extends _GlobalJCW implements _Global {
    public static Guid ClassID = new Guid(0x91493443, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static Global getGlobalFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Global(comPtr, bAddRef);
    }

    public static Global getGlobalFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Global(comPtr);
    }

    public static Global getGlobalFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.Global(unk);
    }

    public static Global convertComPtrToGlobal(int comPtr, boolean releaseComPtr) throws ComJniException {
        // useQI is always true here, and releaseComPtr is handed on unchanged.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Global(comPtr, true, releaseComPtr);
    }

    protected Global(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected Global(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected Global(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected Global(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }

    public Global(short Context) throws ComJniException {
        // bAddRef is false because the new pointer already carries the reference from creation;
        // taking another would leave a reference that the wrapper never gives back.
        super(ComLib.coCreateInstance(ClassID, _Global.IID, Context), false);
    }

    public Global() throws ComJniException {
        super(ComLib.coCreateInstance(ClassID, _Global.IID), false);
    }
}
