package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint MasterEvents interface; MasterEventsJCW wraps its COM pointer. */
public interface MasterEvents extends IUnknown {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090035, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
