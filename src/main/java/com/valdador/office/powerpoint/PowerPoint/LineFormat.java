package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint LineFormat interface; LineFormatJCW wraps its COM pointer. */
public interface LineFormat extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090033, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Transparency runs from 0.0 (opaque) to 1.0 (clear).
     */
    void setTransparency(float Transparency) throws ComJniException;
    void setVisible(int Visible) throws ComJniException;
    /**
     * Weight is the line thickness in points.
     */
    void setWeight(float Weight) throws ComJniException;
}
