package com.valdador.office.powerpoint.PowerPoint;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the PowerPoint ParagraphFormat interface; ParagraphFormatJCW wraps its COM pointer. */
public interface ParagraphFormat extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x00090043, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
