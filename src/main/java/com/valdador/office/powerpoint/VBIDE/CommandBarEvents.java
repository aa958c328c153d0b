package com.valdador.office.powerpoint.VBIDE;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.jcw.IDispatchJCW;

/**
 * Java class for the VBIDE CommandBarEvents coclass. It only wraps the pointers that other wrappers return.
 */
public class CommandBarEvents extends IDispatchJCW {
    /**
     * A null COM pointer (0) gives null, not a wrapper, so callers check the result.
     */
    public static CommandBarEvents getCommandBarEventsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new CommandBarEvents(comPtr, bAddRef);
    }

    protected CommandBarEvents(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }
}
