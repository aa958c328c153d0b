package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.util.Guid;

/** Java type of the PowerPoint Columns interface; ColumnsJCW wraps its COM pointer. */
public interface Columns extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090016, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
