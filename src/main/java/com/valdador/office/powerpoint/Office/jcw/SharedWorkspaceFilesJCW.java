/*
 * Wraps the COM collection of shared workspace files, giving Java access to its enumerator,
 * indexed items, count, parent, item-count-exceeded flag and adding a file by name. Every method
 * packs its inputs and one result slot into a Variant array, calls vtblCall at a fixed offset
 * against SharedWorkspaceFiles.IID, reads the result, then releases each Variant. File objects are
 * built by SharedWorkspaceFileJCW's factory from a detached pointer, so a zero pointer becomes
 * null. The four add overloads use the same offset and differ only in which optional arguments are
 * real and which are no-param placeholders.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceFile;
import com.valdador.office.powerpoint.Office.SharedWorkspaceFiles;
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

public class SharedWorkspaceFilesJCW extends _IMsoDispObjJCW implements SharedWorkspaceFiles {
    public static SharedWorkspaceFiles getSharedWorkspaceFilesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFilesJCW(comPtr, bAddRef);
    }

    public static SharedWorkspaceFiles getSharedWorkspaceFilesFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFilesJCW(comPtr);
    }

    public static SharedWorkspaceFiles getSharedWorkspaceFilesFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null) ? null : new SharedWorkspaceFilesJCW(unk);
    }

    public static SharedWorkspaceFiles convertComPtrToSharedWorkspaceFiles(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFilesJCW(comPtr, true, releaseComPtr);
    }

    protected SharedWorkspaceFilesJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected SharedWorkspaceFilesJCW(int comPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFiles.IID);
    }

    protected SharedWorkspaceFilesJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected SharedWorkspaceFilesJCW(IUnknown unk) throws ComJniException {
        super(unk, SharedWorkspaceFiles.IID);
    }

    protected SharedWorkspaceFilesJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected SharedWorkspaceFilesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFiles.IID, releaseComPtr);
    }

    protected SharedWorkspaceFilesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * The enumerator comes back as a plain IUnknown wrapper; the pointer is detached and handed to
     * it, with bAddRef false, before the release loop runs.
     */
    public IUnknown get_NewEnum() throws ComJniException {
                IUnknown rv = null;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x24, _v, SharedWorkspaceFiles.IID); // 36

        rv=IUnknownJCW.getIUnknownFromComPtr(_v[0].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Index is sent as an input Variant (last flag false) ahead of the result slot, so the result
     * sits at _v[1]; a zero result pointer makes this return null.
     */
    public SharedWorkspaceFile getItem(int Index) throws ComJniException {
                SharedWorkspaceFile rv = null;
        Variant[] _v = {
            new Variant(Index, (short) 22, false),
            new Variant(rv, true)
        };

        vtblCall(0x28, _v, SharedWorkspaceFiles.IID); // 40

        rv=SharedWorkspaceFileJCW.getSharedWorkspaceFileFromComPtr(_v[1].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * The count is built with the same type code as getItem's Index and read with getInt before
     * the Variant is released.
     */
    public int getCount() throws ComJniException {
                int rv = 0;
        Variant[] _v = {
            new Variant(rv, (short) 22, true)
        };

        vtblCall(0x2C, _v, SharedWorkspaceFiles.IID); // 44

        rv= _v[0].getInt();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * The three optional arguments all reuse one no-param Variant, so the call still gets all four
     * argument slots; the new file is read from _v[4].
     */
    public SharedWorkspaceFile add(String FileName) throws ComJniException {
                Variant noParam = Variant.createNoParam();
        SharedWorkspaceFile rv = null;
        Variant[] _v = {
            new Variant(FileName, (short) 8, false),
            createVTblVArg(noParam),
            createVTblVArg(noParam),
            createVTblVArg(noParam),
            new Variant(rv, true)
        };

        // All four add overloads call offset 0x30 with the same five-slot layout, so a change to
        // the slot order here must be made in each of them.
        vtblCall(0x30, _v, SharedWorkspaceFiles.IID); // 48

        rv=SharedWorkspaceFileJCW.getSharedWorkspaceFileFromComPtr(_v[4].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * ParentFolder is passed through createVTblVArg; OverwriteIfFileAlreadyExists and KeepInSync
     * stay no-param.
     */
    public SharedWorkspaceFile add(String FileName, Variant ParentFolder) throws ComJniException {
                Variant noParam = Variant.createNoParam();
        SharedWorkspaceFile rv = null;
        Variant[] _v = {
            new Variant(FileName, (short) 8, false),
            createVTblVArg(ParentFolder),
            createVTblVArg(noParam),
            createVTblVArg(noParam),
            new Variant(rv, true)
        };

        vtblCall(0x30, _v, SharedWorkspaceFiles.IID); // 48

        rv=SharedWorkspaceFileJCW.getSharedWorkspaceFileFromComPtr(_v[4].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Only KeepInSync is left as a no-param placeholder; the result is still read from _v[4].
     */
    public SharedWorkspaceFile add(String FileName, Variant ParentFolder, Variant OverwriteIfFileAlreadyExists) throws ComJniException {
                Variant noParam = Variant.createNoParam();
        SharedWorkspaceFile rv = null;
        Variant[] _v = {
            new Variant(FileName, (short) 8, false),
            createVTblVArg(ParentFolder),
            createVTblVArg(OverwriteIfFileAlreadyExists),
            createVTblVArg(noParam),
            new Variant(rv, true)
        };

        vtblCall(0x30, _v, SharedWorkspaceFiles.IID); // 48

        rv=SharedWorkspaceFileJCW.getSharedWorkspaceFileFromComPtr(_v[4].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Every optional argument comes from the caller, so no no-param Variant is created here.
     */
    public SharedWorkspaceFile add(String FileName, Variant ParentFolder, Variant OverwriteIfFileAlreadyExists, Variant KeepInSync) throws ComJniException {
                SharedWorkspaceFile rv = null;
        Variant[] _v = {
            new Variant(FileName, (short) 8, false),
            createVTblVArg(ParentFolder),
            createVTblVArg(OverwriteIfFileAlreadyExists),
            createVTblVArg(KeepInSync),
            new Variant(rv, true)
        };

        vtblCall(0x30, _v, SharedWorkspaceFiles.IID); // 48

        rv=SharedWorkspaceFileJCW.getSharedWorkspaceFileFromComPtr(_v[4].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * The parent is returned as a generic IDispatch, not as a typed wrapper, and is null when the
     * call yields a zero pointer.
     */
    public IDispatch getParent() throws ComJniException {
                IDispatch rv = null;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x34, _v, SharedWorkspaceFiles.IID); // 52

        rv=IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * The result slot starts as false, copied from rv, and is read with getBoolean after the call
     * at 0x38.
     */
    public boolean getItemCountExceeded() throws ComJniException {
                boolean rv = false;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x38, _v, SharedWorkspaceFiles.IID); // 56

        rv= _v[0].getBoolean();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

}
