package com.valdador.office.powerpoint.Office;

import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the Office WebComponentProperties interface; WebComponentPropertiesJCW wraps its COM pointer. */
public interface WebComponentProperties extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000C0056, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });
}
