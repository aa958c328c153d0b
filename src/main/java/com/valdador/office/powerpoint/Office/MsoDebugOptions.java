package com.valdador.office.powerpoint.Office;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the Office MsoDebugOptions interface; MsoDebugOptionsJCW wraps its COM pointer. */
public interface MsoDebugOptions extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000C002A, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
