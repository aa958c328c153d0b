/*
 * Wraps the COM collection of shared workspace folders, giving Java its enumerator, indexed
 * folders, count, parent, item-count-exceeded flag and adding a folder by name. Each method builds
 * a Variant array of inputs plus one result slot, calls vtblCall at a fixed offset against
 * SharedWorkspaceFolders.IID, reads the result and releases every Variant. Folder results pass
 * through SharedWorkspaceFolderJCW's factory as detached pointers, so a zero pointer comes back as
 * null. Both add overloads share one offset and differ only in whether ParentFolder is given.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceFolder;
import com.valdador.office.powerpoint.Office.SharedWorkspaceFolders;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * @exclude
 */

public class SharedWorkspaceFoldersJCW extends _IMsoDispObjJCW implements SharedWorkspaceFolders {
    public static SharedWorkspaceFolders getSharedWorkspaceFoldersFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFoldersJCW(comPtr, bAddRef);
    }

    public static SharedWorkspaceFolders getSharedWorkspaceFoldersFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFoldersJCW(comPtr);
    }

    public static SharedWorkspaceFolders getSharedWorkspaceFoldersFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null) ? null : new SharedWorkspaceFoldersJCW(unk);
    }

    public static SharedWorkspaceFolders convertComPtrToSharedWorkspaceFolders(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFoldersJCW(comPtr, true, releaseComPtr);
    }

    protected SharedWorkspaceFoldersJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected SharedWorkspaceFoldersJCW(int comPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFolders.IID);
    }

    protected SharedWorkspaceFoldersJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected SharedWorkspaceFoldersJCW(IUnknown unk) throws ComJniException {
        super(unk, SharedWorkspaceFolders.IID);
    }

    protected SharedWorkspaceFoldersJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected SharedWorkspaceFoldersJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFolders.IID, releaseComPtr);
    }

    protected SharedWorkspaceFoldersJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * The enumerator pointer is detached and wrapped as a plain IUnknown with bAddRef false before
     * the Variants are released.
     */
    public IUnknown get_NewEnum() throws ComJniException {
                IUnknown rv = null;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x24, _v, SharedWorkspaceFolders.IID); // 36

        rv=IUnknownJCW.getIUnknownFromComPtr(_v[0].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Index goes in as an input Variant (last flag false) ahead of the result slot, so the folder
     * is read from _v[1]; a zero pointer returns null.
     */
    public SharedWorkspaceFolder getItem(int Index) throws ComJniException {
                SharedWorkspaceFolder rv = null;
        Variant[] _v = {
            new Variant(Index, (short) 22, false),
            new Variant(rv, true)
        };

        vtblCall(0x28, _v, SharedWorkspaceFolders.IID); // 40

        rv=SharedWorkspaceFolderJCW.getSharedWorkspaceFolderFromComPtr(_v[1].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Read with getInt from the single result slot at 0x2C before it is released.
     */
    public int getCount() throws ComJniException {
                int rv = 0;
        Variant[] _v = {
            new Variant(rv, (short) 22, true)
        };

        vtblCall(0x2C, _v, SharedWorkspaceFolders.IID); // 44

        rv= _v[0].getInt();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Folder add has just one optional argument, so the array has three slots and the result is
     * read from _v[2], unlike the file collection's _v[4].
     */
    public SharedWorkspaceFolder add(String FolderName) throws ComJniException {
                Variant noParam = Variant.createNoParam();
        SharedWorkspaceFolder rv = null;
        Variant[] _v = {
            new Variant(FolderName, (short) 8, false),
            createVTblVArg(noParam),
            new Variant(rv, true)
        };

        // Both add overloads use offset 0x30 with the same three-slot layout; a change to one must
        // match the other.
        vtblCall(0x30, _v, SharedWorkspaceFolders.IID); // 48

        rv=SharedWorkspaceFolderJCW.getSharedWorkspaceFolderFromComPtr(_v[2].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * ParentFolder is passed through createVTblVArg, so no no-param Variant is needed.
     */
    public SharedWorkspaceFolder add(String FolderName, Variant ParentFolder) throws ComJniException {
                SharedWorkspaceFolder rv = null;
        Variant[] _v = {
            new Variant(FolderName, (short) 8, false),
            createVTblVArg(ParentFolder),
            new Variant(rv, true)
        };

        vtblCall(0x30, _v, SharedWorkspaceFolders.IID); // 48

        rv=SharedWorkspaceFolderJCW.getSharedWorkspaceFolderFromComPtr(_v[2].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * The parent comes back as a generic IDispatch wrapper, or null for a zero pointer.
     */
    public IDispatch getParent() throws ComJniException {
                IDispatch rv = null;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x34, _v, SharedWorkspaceFolders.IID); // 52

        rv=IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * The result slot starts false, copied from rv, and is read with getBoolean after the call at
     * 0x38.
     */
    public boolean getItemCountExceeded() throws ComJniException {
                boolean rv = false;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x38, _v, SharedWorkspaceFolders.IID); // 56

        rv= _v[0].getBoolean();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

}
