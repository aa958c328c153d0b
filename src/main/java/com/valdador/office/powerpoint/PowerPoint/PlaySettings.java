package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint PlaySettings interface; PlaySettingsJCW wraps its COM pointer. */
public interface PlaySettings extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090047, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
