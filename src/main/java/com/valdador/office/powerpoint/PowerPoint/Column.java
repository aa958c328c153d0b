package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint Column interface; ColumnJCW wraps its COM pointer. */
public interface Column extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090015, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
