package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint Shapes interface; ShapesJCW wraps its COM pointer. */
public interface Shapes extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090061, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * LinkToFile and SaveWithDocument are int flags, not booleans. They take tri-state values such
     * as -1 for msoTrue.
     */
    Shape addPicture(String FileName, int LinkToFile, int SaveWithDocument, float Left, float Top, float Width, float Height) throws ComJniException;
    /**
     * Type is an enumeration value sent as int. Position and size are floats.
     */
    Shape addShape(int Type, float Left, float Top, float Width, float Height) throws ComJniException;
    FreeformBuilder buildFreeform(int EditingType, float X1, float Y1) throws ComJniException;
}
