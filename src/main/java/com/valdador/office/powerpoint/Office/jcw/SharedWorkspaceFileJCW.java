/*
 * Wraps a native COM pointer for a shared workspace file and exposes its URL, author, dates,
 * parent and delete operation as Java calls. The static factories turn a raw pointer or IUnknown
 * into a wrapper, returning null for 0 or null input, and the constructors hand the pointer and an
 * interface id to _IMsoDispObjJCW. Each accessor builds a Variant array, calls vtblCall at a fixed
 * offset against SharedWorkspaceFile.IID, reads the result out of the array, then releases every
 * Variant in it.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceFile;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * @exclude
 */

public class SharedWorkspaceFileJCW extends _IMsoDispObjJCW implements SharedWorkspaceFile {
    /**
     * Returns null for a zero pointer, which is how the collection's getItem and add turn an empty
     * result into null; bAddRef goes to the base constructor unchanged.
     */
    public static SharedWorkspaceFile getSharedWorkspaceFileFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFileJCW(comPtr, bAddRef);
    }

    public static SharedWorkspaceFile getSharedWorkspaceFileFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFileJCW(comPtr);
    }

    public static SharedWorkspaceFile getSharedWorkspaceFileFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null) ? null : new SharedWorkspaceFileJCW(unk);
    }

    /**
     * Goes through the three-argument constructor, which binds to SharedWorkspaceFile.IID and
     * forwards releaseComPtr to the base class.
     */
    public static SharedWorkspaceFile convertComPtrToSharedWorkspaceFile(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFileJCW(comPtr, true, releaseComPtr);
    }

    protected SharedWorkspaceFileJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected SharedWorkspaceFileJCW(int comPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFile.IID);
    }

    protected SharedWorkspaceFileJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected SharedWorkspaceFileJCW(IUnknown unk) throws ComJniException {
        super(unk, SharedWorkspaceFile.IID);
    }

    protected SharedWorkspaceFileJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected SharedWorkspaceFileJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFile.IID, releaseComPtr);
    }

    protected SharedWorkspaceFileJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * The one Variant is the result slot (last flag true) that the call fills; its string is taken
     * before the loop releases the array.
     */
    public String getURL() throws ComJniException {
                String rv = null;
        Variant[] _v = {
            new Variant(rv, (short) 8, true)
        };

        // Offsets in this class rise by 4 per member in declaration order, from 0x24 here to 0x3C
        // in getParent.
        vtblCall(0x24, _v, SharedWorkspaceFile.IID); // 36

        rv= _v[0].getString();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    public String getCreatedBy() throws ComJniException {
                String rv = null;
        Variant[] _v = {
            new Variant(rv, (short) 8, true)
        };

        vtblCall(0x28, _v, SharedWorkspaceFile.IID); // 40

        rv= _v[0].getString();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Returns the result slot's Variant as it is, so callers convert the date themselves.
     */
    public Variant getCreatedDate() throws ComJniException {
                Variant rv = new Variant();
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x2C, _v, SharedWorkspaceFile.IID); // 44

        rv=_v[0].getVariant();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    public String getModifiedBy() throws ComJniException {
                String rv = null;
        Variant[] _v = {
            new Variant(rv, (short) 8, true)
        };

        vtblCall(0x30, _v, SharedWorkspaceFile.IID); // 48

        rv= _v[0].getString();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    public Variant getModifiedDate() throws ComJniException {
                Variant rv = new Variant();
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x34, _v, SharedWorkspaceFile.IID); // 52

        rv=_v[0].getVariant();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * With no arguments the array is empty and the release loop does nothing; only the call at
     * 0x38 has an effect.
     */
    public void delete() throws ComJniException {
                Variant[] _v = {
        };

        vtblCall(0x38, _v, SharedWorkspaceFile.IID); // 56


        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        
    }

    public IDispatch getParent() throws ComJniException {
                IDispatch rv = null;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x3C, _v, SharedWorkspaceFile.IID); // 60

        // The pointer is detached from the result Variant and wrapped with bAddRef false before
        // the release loop; a zero pointer makes the factory return null.
        rv=IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

}
