package com.valdador.office.powerpoint.VBIDE;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java class for the VBIDE ReferencesEvents coclass. It only wraps the pointers that other wrappers return.
 */
public class ReferencesEvents extends IDispatchJCW {
    /**
     * A null COM pointer (0) gives null, not a wrapper, so callers check the result.
     */
    public static ReferencesEvents getReferencesEventsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new ReferencesEvents(comPtr, bAddRef);
    }

    protected ReferencesEvents(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }
}
