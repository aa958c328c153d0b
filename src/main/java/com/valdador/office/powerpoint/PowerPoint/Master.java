/*
 * Wraps an existing COM master object as a _Master through _MasterJCW. There is no public
 * constructor, so instances come only from the static factories, given a raw pointer or an
 * IUnknown. ClassID holds the class identifier in the same form as the other classes in this
 * package.
 */
package com.valdador.office.powerpoint.PowerPoint;

import com.valdador.office.powerpoint.PowerPoint.jcw._MasterJCW;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

public class Master extends _MasterJCW implements _Master {
    public static Guid ClassID = new Guid(0x91493447, (short) 0x5a91, (short) 0x11cf, new char[] {
        0x87, 0x00, 0x00, 0xaa, 0x00, 0x60, 0x26, 0x3b
    });

    public static Master getMasterFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        // A zero pointer yields null rather than a wrapper, so callers must check the result
        // before use.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Master(comPtr, bAddRef);
    }

    public static Master getMasterFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Master(comPtr);
    }

    public static Master getMasterFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.Master(unk);
    }

    public static Master convertComPtrToMaster(int comPtr, boolean releaseComPtr) throws ComJniException {
        // Calls the three-argument constructor with useQI true and passes releaseComPtr through to
        // the superclass.
        return comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.Master(comPtr, true, releaseComPtr);
    }

    protected Master(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected Master(int comPtr) throws ComJniException {
        super(comPtr);
    }

    protected Master(IUnknown unk) throws ComJniException {
        super(unk);
    }

    protected Master(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, useQI, releaseComPtr);
    }
}
