/*
 * Wraps a COM shared workspace folder, exposing its name, parent and delete through vtable calls
 * against SharedWorkspaceFolder.IID. Factories and constructors follow the same pattern as the
 * file wrapper: null for a zero pointer or null IUnknown, and the pointer plus interface id handed
 * to _IMsoDispObjJCW. Each call packs a Variant array, invokes vtblCall, reads any result and then
 * releases every Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.SharedWorkspaceFolder;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * @exclude
 */

public class SharedWorkspaceFolderJCW extends _IMsoDispObjJCW implements SharedWorkspaceFolder {
    public static SharedWorkspaceFolder getSharedWorkspaceFolderFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFolderJCW(comPtr, bAddRef);
    }

    public static SharedWorkspaceFolder getSharedWorkspaceFolderFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFolderJCW(comPtr);
    }

    public static SharedWorkspaceFolder getSharedWorkspaceFolderFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null) ? null : new SharedWorkspaceFolderJCW(unk);
    }

    /**
     * Binds through the three-argument constructor to SharedWorkspaceFolder.IID and forwards
     * releaseComPtr.
     */
    public static SharedWorkspaceFolder convertComPtrToSharedWorkspaceFolder(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0) ? null : new SharedWorkspaceFolderJCW(comPtr, true, releaseComPtr);
    }

    protected SharedWorkspaceFolderJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected SharedWorkspaceFolderJCW(int comPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFolder.IID);
    }

    protected SharedWorkspaceFolderJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected SharedWorkspaceFolderJCW(IUnknown unk) throws ComJniException {
        super(unk, SharedWorkspaceFolder.IID);
    }

    protected SharedWorkspaceFolderJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected SharedWorkspaceFolderJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, SharedWorkspaceFolder.IID, releaseComPtr);
    }

    protected SharedWorkspaceFolderJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    /**
     * The name is read from the result slot with getString before the release loop.
     */
    public String getFolderName() throws ComJniException {
                String rv = null;
        Variant[] _v = {
            new Variant(rv, (short) 8, true)
        };

        vtblCall(0x24, _v, SharedWorkspaceFolder.IID); // 36

        rv= _v[0].getString();

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

    /**
     * Both delete overloads call offset 0x28 with one argument slot; this one fills it with a
     * no-param placeholder.
     */
    public void delete() throws ComJniException {
                Variant noParam = Variant.createNoParam();
        Variant[] _v = {
            createVTblVArg(noParam)
        };

        vtblCall(0x28, _v, SharedWorkspaceFolder.IID); // 40


        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        
    }

    /**
     * The caller's Variant goes through createVTblVArg and is passed on as is, with no check here.
     */
    public void delete(Variant DeleteEventIfFolderContainsFiles) throws ComJniException {
                Variant[] _v = {
            createVTblVArg(DeleteEventIfFolderContainsFiles)
        };

        vtblCall(0x28, _v, SharedWorkspaceFolder.IID); // 40


        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        
    }

    public IDispatch getParent() throws ComJniException {
                IDispatch rv = null;
        Variant[] _v = {
            new Variant(rv, true)
        };

        vtblCall(0x2C, _v, SharedWorkspaceFolder.IID); // 44

        // The pointer is detached and wrapped with bAddRef false before the release loop; a zero
        // pointer yields null.
        rv=IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);

        for (int i = 0; i < _v.length; i++) {
            _v[i].release();
        }

        return rv;
    }

}
