package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint MouseDownHandler interface; MouseDownHandlerJCW wraps its COM pointer. */
public interface MouseDownHandler extends IUnknown {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090037, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
