package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint Shape interface; ShapeJCW wraps its COM pointer. */
public interface Shape extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x0009005D, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * ZOrderCmd is a PowerPoint enumeration value passed as a plain int. Nothing on the Java side
     * limits it to the defined values.
     */
    void zOrder(int ZOrderCmd) throws ComJniException;
    FillFormat getFill() throws ComJniException;
    LineFormat getLine() throws ComJniException;
    void setRotation(float Rotation) throws ComJniException;
    AnimationSettings getAnimationSettings() throws ComJniException;
    ActionSettings getActionSettings() throws ComJniException;
}
