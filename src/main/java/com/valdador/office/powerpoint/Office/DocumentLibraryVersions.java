package com.valdador.office.powerpoint.Office;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.util.Guid;

/** Java type of the Office DocumentLibraryVersions interface; DocumentLibraryVersionsJCW wraps its COM pointer. */
public interface DocumentLibraryVersions extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000C0013, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    /**
     * Every getter is a COM call and can fail with ComJniException.
     */
    DocumentLibraryVersion getItem(int lIndex) throws ComJniException;
    int getCount() throws ComJniException;
    IDispatch getParent() throws ComJniException;
    boolean getIsVersioningEnabled() throws ComJniException;
    /**
     * The standard COM enumerator over the versions, the one a For Each loop uses.
     */
    IUnknown get_NewEnum() throws ComJniException;
}
