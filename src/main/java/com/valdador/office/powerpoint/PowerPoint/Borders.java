package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.util.Guid;

/** Java type of the PowerPoint Borders interface; BordersJCW wraps its COM pointer. */
public interface Borders extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x0009000A, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
