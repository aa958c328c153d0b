package com.valdador.office.powerpoint.VBIDE;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the VBIDE _ProjectTemplate interface; _ProjectTemplateJCW wraps its COM pointer. */
public interface _ProjectTemplate extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000E000A, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
