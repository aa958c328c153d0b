package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.util.Guid;

/** Java type of the PowerPoint AnimationPoints interface; AnimationPointsJCW wraps its COM pointer. */
public interface AnimationPoints extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090007, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
