package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint FreeformBuilder interface; FreeformBuilderJCW wraps its COM pointer. */
public interface FreeformBuilder extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x0009002D, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Appends one node at (X1, Y1); add every node before convertToShape.
     */
    void addNodes(int SegmentType, int EditingType, float X1, float Y1) throws ComJniException;
    /**
     * Returns the Shape built from the nodes added so far.
     */
    Shape convertToShape() throws ComJniException;
}
