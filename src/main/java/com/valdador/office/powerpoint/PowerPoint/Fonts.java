package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.util.Guid;

/** Java type of the PowerPoint Fonts interface; FontsJCW wraps its COM pointer. */
public interface Fonts extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x0009002C, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
