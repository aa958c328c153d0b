package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.util.Guid;

/** Java type of the PowerPoint ColorSchemes interface; ColorSchemesJCW wraps its COM pointer. */
public interface ColorSchemes extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090014, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
