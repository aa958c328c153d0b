package com.valdador.office.powerpoint.VBIDE;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the VBIDE _VBProjects interface; _VBProjectsJCW wraps its COM pointer. */
public interface _VBProjects extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000E000E, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
