package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint BulletFormat interface; BulletFormatJCW wraps its COM pointer. */
public interface BulletFormat extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x0009000B, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
