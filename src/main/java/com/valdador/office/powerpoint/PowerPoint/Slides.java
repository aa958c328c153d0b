package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint Slides interface; SlidesJCW wraps its COM pointer. */
public interface Slides extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090068, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Index is the position of the new slide. Layout is a layout enumeration value. Both are
     * passed as int.
     */
    Slide add(int Index, int Layout) throws ComJniException;
}
