package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint Presentations interface; PresentationsJCW wraps its COM pointer. */
public interface Presentations extends Collection {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090049, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Creates a new presentation and returns it; it joins this collection.
     */
    Presentation add() throws ComJniException;
}
