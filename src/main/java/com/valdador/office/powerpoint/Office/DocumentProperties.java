/*
 * Declares the calls on a collection of document properties: reading one by index, counting,
 * adding and enumerating, each of which may fail with ComJniException.
 */
package com.valdador.office.powerpoint.Office;

import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

/** Java type of the Office DocumentProperties interface; DocumentPropertiesJCW wraps its COM pointer. */
public interface DocumentProperties extends IDispatch {
    // Placeholder IID: the tree does not hold this interface's IID.
    Guid IID = new Guid(0x000C0014, (short) 0, (short) 0, new char[] { 0, 0, 0, 0, 0, 0, 0, 0 });

    void getParent() throws ComJniException;
    /**
     * Takes its index as a Variant, not as an int like DocumentLibraryVersions.getItem.
     */
    DocumentProperty getItem(Variant Index) throws ComJniException;
    int getCount() throws ComJniException;
    /**
     * The four add overloads share the leading name and link flag. Each later overload adds one
     * more Variant (type, then value, then link source), so a caller passes only what it needs.
     */
    DocumentProperty add(String Name, boolean LinkToContent) throws ComJniException;
    DocumentProperty add(String Name, boolean LinkToContent, Variant Type) throws ComJniException;
    DocumentProperty add(String Name, boolean LinkToContent, Variant Type, Variant Value) throws ComJniException;
    DocumentProperty add(String Name, boolean LinkToContent, Variant Type, Variant Value, Variant LinkSource) throws ComJniException;
    IUnknown get_NewEnum() throws ComJniException;
    IDispatch getApplication() throws ComJniException;
    int getCreator() throws ComJniException;
}
