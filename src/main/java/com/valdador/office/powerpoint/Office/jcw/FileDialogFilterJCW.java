/*
 * Wraps a native COM pointer as a FileDialogFilter and exposes three read-only properties by
 * calling vtblCall at offsets 36, 40 and 44 against FileDialogFilter.IID. The static factories
 * return null for a zero pointer or a null IUnknown, and otherwise build a wrapper through
 * protected constructors that pass the pointer, IID and reference flags to _IMsoDispObjJCW. Each
 * getter creates a single out Variant, makes the call, copies the value out and then releases that
 * Variant.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FileDialogFilter;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class FileDialogFilterJCW extends _IMsoDispObjJCW implements FileDialogFilter
{
    // Returns null if passed-in comPtr is null
    
    public static FileDialogFilter getFileDialogFilterFromComPtr(final int comPtr, final boolean bAddRef) throws ComJniException
    {
        // bAddRef is forwarded unchanged and no IID is supplied on this path; a zero pointer gives
        // null.
        return comPtr == 0 ? null : new FileDialogFilterJCW(comPtr, bAddRef);
    }

    public static FileDialogFilter getFileDialogFilterFromComPtr(final int comPtr) throws ComJniException
    {
        // The one-argument form hands FileDialogFilter.IID to the superclass with the pointer.
        return comPtr == 0 ? null : new FileDialogFilterJCW(comPtr);
    }

    public static FileDialogFilter getFileDialogFilterFromUnknown(final IUnknown unk) throws ComJniException
    {
        // A null IUnknown gives null; otherwise the wrapper is built against FileDialogFilter.IID.
        return unk == null ? null : new FileDialogFilterJCW(unk);
    }

    // Returns null if passed-in comPtr is null

    public static FileDialogFilter convertComPtrToFileDialogFilter(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // Goes through the three-argument constructor, which passes FileDialogFilter.IID and the
        // caller's releaseComPtr to the superclass.
        return comPtr == 0 ? null : new FileDialogFilterJCW(comPtr, true, releaseComPtr);
    }

    protected FileDialogFilterJCW(final int comPtr, final boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }

    protected FileDialogFilterJCW(final int comPtr) throws ComJniException
    {
        super(comPtr, FileDialogFilter.IID);
    }

    protected FileDialogFilterJCW(final int comPtr, final Guid guid) throws ComJniException
    {
        super(comPtr, guid);
    }

    protected FileDialogFilterJCW(final IUnknown unk) throws ComJniException
    {
        super(unk, FileDialogFilter.IID);
    }

    protected FileDialogFilterJCW(final IUnknown unk, final Guid guid) throws ComJniException
    {
        super(unk, guid);
    }

    protected FileDialogFilterJCW(final int comPtr, final boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, FileDialogFilter.IID, releaseComPtr);
    }

    protected FileDialogFilterJCW(final int comPtr, final Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

    @Override
    public IDispatch getParent() throws ComJniException
    {
        IDispatch result = null;


        final Variant[] args =
        {
            new Variant(result, true)
        };

        vtblCall(36, args, FileDialogFilter.IID);

        // The parent pointer is detached from the out slot and wrapped as a plain IDispatch with
        // bAddRef false before the release loop runs.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public String getExtensions() throws ComJniException
    {
        String result = null;


        // The out slot is created with a null String, type code 8 and true, and it is the slot the
        // call at offset 40 fills.
        final Variant[] args =
        {
            new Variant(result, (short) 8, true)
        };

        vtblCall(40, args, FileDialogFilter.IID);

        // getString copies the text out before the Variant is released by the loop below.
        result = args[0].getString();


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public String getDescription() throws ComJniException
    {
        String result = null;


        final Variant[] args =
        {
            new Variant(result, (short) 8, true)
        };

        vtblCall(44, args, FileDialogFilter.IID);

        // Read the same way as getExtensions, with the string coming back from offset 44.
        result = args[0].getString();


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }
}
