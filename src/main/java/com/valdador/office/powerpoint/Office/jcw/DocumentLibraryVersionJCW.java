/*
 * Wraps a native document library version object as a Java DocumentLibraryVersion. Every member
 * builds a Variant array holding at most an output slot, calls vtblCall against
 * DocumentLibraryVersion.IID, reads the result according to its kind, and releases the array.
 * Strings come back through type 8 (VT_BSTR) slots read with getString and the index through a
 * type 3 slot. The modification value is returned as a whole Variant, and object results are
 * IDispatch wrappers that are null for a zero pointer.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DocumentLibraryVersion;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class DocumentLibraryVersionJCW extends _IMsoDispObjJCW implements com.valdador.office.powerpoint.Office.DocumentLibraryVersion {
    
    /**
     * A zero pointer gives null; otherwise bAddRef goes to the superclass unchanged and no
     * interface id is given.
     */
    public static DocumentLibraryVersion getDocumentLibraryVersionFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return comPtr == 0 ? null : new DocumentLibraryVersionJCW(comPtr, bAddRef);
    }
    
    /**
     * Binds the pointer against DocumentLibraryVersion.IID.
     */
    public static DocumentLibraryVersion getDocumentLibraryVersionFromComPtr(int comPtr) throws ComJniException {
        return comPtr == 0 ? null : new DocumentLibraryVersionJCW(comPtr);
    }
    
    public static DocumentLibraryVersion getDocumentLibraryVersionFromUnknown(IUnknown unk) throws ComJniException {
        return unk == null ? null : new DocumentLibraryVersionJCW(unk);
    }
    
    /**
     * Forwards releaseComPtr together with DocumentLibraryVersion.IID through the three-argument
     * constructor.
     */
    public static DocumentLibraryVersion convertComPtrToDocumentLibraryVersion(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new DocumentLibraryVersionJCW(comPtr, true, releaseComPtr));
    }
    
    /**
     * The constructors are protected, so wrappers come from the static factories, which screen out
     * zero pointers and null unknowns.
     */
    protected DocumentLibraryVersionJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }
    
    protected DocumentLibraryVersionJCW(int comPtr) throws ComJniException {
        super(comPtr, DocumentLibraryVersion.IID);
    }
    
    protected DocumentLibraryVersionJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }
    
    protected DocumentLibraryVersionJCW(IUnknown unk) throws ComJniException {
        super(unk, DocumentLibraryVersion.IID);
    }
    
    protected DocumentLibraryVersionJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }
    
    protected DocumentLibraryVersionJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, DocumentLibraryVersion.IID, releaseComPtr);
    }
    
    protected DocumentLibraryVersionJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }
    
    /**
     * rv starts as an empty Variant only to form the output slot. After the call it is replaced by
     * _v[0].getVariant(), so the caller gets a Variant whose held type is set by the native side
     * rather than a fixed Java type.
     */
    public com.inzoom.comjni.Variant getModified
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant rv = new Variant();
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(36, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = _v[0].getVariant();
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * The output slot is tagged type 3 and read with getInt; the result is 0-initialised only to
     * shape the slot.
     */
    public int getIndex
            (
            ) throws com.inzoom.comjni.ComJniException {
        int rv = 0;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, (short) 3, true)
        };
        vtblCall(40, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = _v[0].getInt();
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * The parent is typed only as IDispatch and is wrapped with bAddRef false after being
     * detached, so a zero pointer gives null.
     */
    public com.inzoom.comjni.IDispatch getParent
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.IDispatch rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(44, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * The null initial value only shapes the slot, and the type 8 tag makes it hold a string that
     * getString reads back.
     */
    public String getModifiedBy
            (
            ) throws com.inzoom.comjni.ComJniException {
        String rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, (short) 8, true)
        };
        vtblCall(48, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = _v[0].getString();
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Same string marshalling as getModifiedBy, on slot 52.
     */
    public String getComments
            (
            ) throws com.inzoom.comjni.ComJniException {
        String rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, (short) 8, true)
        };
        vtblCall(52, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = _v[0].getString();
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * No arguments and no result, so the array is empty and the release loop does nothing.
     */
    public void delete
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            
        };
        vtblCall(56, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
    }
    
    /**
     * The result is typed only as IDispatch and uses the same detach-then-wrap pattern as
     * getParent.
     */
    public com.inzoom.comjni.IDispatch open
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.IDispatch rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(60, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    /**
     * Identical in shape to open but uses slot 64; the returned IDispatch is null when the native
     * side gives a zero pointer.
     */
    public com.inzoom.comjni.IDispatch restore
            (
            ) throws com.inzoom.comjni.ComJniException {
        com.inzoom.comjni.IDispatch rv = null;
        com.inzoom.comjni.Variant[] _v = new com.inzoom.comjni.Variant[] {
            new Variant(rv, true)
        };
        vtblCall(64, _v, com.valdador.office.powerpoint.Office.DocumentLibraryVersion.IID);
        rv = IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; ++i) _v[i].release();
        return rv;
    }
    
    
}
