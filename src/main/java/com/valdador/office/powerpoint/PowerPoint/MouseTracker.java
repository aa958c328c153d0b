package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint MouseTracker interface; MouseTrackerJCW wraps its COM pointer. */
public interface MouseTracker extends IUnknown {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090038, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
