package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint SetEffect interface; SetEffectJCW wraps its COM pointer. */
public interface SetEffect extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x0009005B, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
