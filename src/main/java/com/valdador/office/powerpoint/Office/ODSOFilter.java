package com.valdador.office.powerpoint.Office;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the Office ODSOFilter interface; ODSOFilterJCW wraps its COM pointer. */
public interface ODSOFilter extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000C002E, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
