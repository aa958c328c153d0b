package com.valdador.office.powerpoint.Office;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.util.Guid;

/** Java type of the Office FileDialogFilter interface; FileDialogFilterJCW wraps its COM pointer. */
public interface FileDialogFilter extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000C0017, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Each getter asks the Office object again and can fail with ComJniException.
     */
    IDispatch getParent() throws ComJniException;
    String getExtensions() throws ComJniException;
    String getDescription() throws ComJniException;
}
