/*
 * Wraps a native COM interface pointer as a DocumentLibraryVersions object and forwards each
 * property read to the native object through vtblCall at fixed offsets against
 * DocumentLibraryVersions.IID. Static factories turn a raw int pointer or an IUnknown into a
 * wrapper, returning null for a 0 pointer or a null IUnknown. The protected constructors only pass
 * the pointer, IID and reference flags up to _IMsoDispObjJCW. Every accessor follows one sequence:
 * build a Variant array of inputs plus one out slot created with true, make the call, copy the out
 * value into the result, then release every Variant in the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DocumentLibraryVersion;
import com.valdador.office.powerpoint.Office.DocumentLibraryVersions;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class DocumentLibraryVersionsJCW extends _IMsoDispObjJCW implements DocumentLibraryVersions
{
    // Returns null if passed-in comPtr is null
    
    public static DocumentLibraryVersions getDocumentLibraryVersionsFromComPtr(final int comPtr, final boolean bAddRef) throws ComJniException
    {
        // A zero pointer yields null instead of a wrapper; otherwise bAddRef is handed straight to
        // the superclass constructor, and no IID is supplied on this path.
        return comPtr == 0 ? null : new DocumentLibraryVersionsJCW(comPtr, bAddRef);
    }

    public static DocumentLibraryVersions getDocumentLibraryVersionsFromComPtr(final int comPtr) throws ComJniException
    {
        // Unlike the two-argument form, this passes DocumentLibraryVersions.IID to the superclass
        // along with the pointer.
        return comPtr == 0 ? null : new DocumentLibraryVersionsJCW(comPtr);
    }

    public static DocumentLibraryVersions getDocumentLibraryVersionsFromUnknown(final IUnknown unk) throws ComJniException
    {
        // A null IUnknown gives null; otherwise the wrapper is built against
        // DocumentLibraryVersions.IID.
        return unk == null ? null : new DocumentLibraryVersionsJCW(unk);
    }

    // Returns null if passed-in comPtr is null

    public static DocumentLibraryVersions convertComPtrToDocumentLibraryVersions(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // Routes through the three-argument constructor, so the superclass receives
        // DocumentLibraryVersions.IID together with the caller's releaseComPtr.
        return comPtr == 0 ? null : new DocumentLibraryVersionsJCW(comPtr, true, releaseComPtr);
    }

    protected DocumentLibraryVersionsJCW(final int comPtr, final boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }

    protected DocumentLibraryVersionsJCW(final int comPtr) throws ComJniException
    {
        super(comPtr, DocumentLibraryVersions.IID);
    }

    protected DocumentLibraryVersionsJCW(final int comPtr, final Guid guid) throws ComJniException
    {
        super(comPtr, guid);
    }

    protected DocumentLibraryVersionsJCW(final IUnknown unk) throws ComJniException
    {
        super(unk, DocumentLibraryVersions.IID);
    }

    protected DocumentLibraryVersionsJCW(final IUnknown unk, final Guid guid) throws ComJniException
    {
        super(unk, guid);
    }

    protected DocumentLibraryVersionsJCW(final int comPtr, final boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, DocumentLibraryVersions.IID, releaseComPtr);
    }

    protected DocumentLibraryVersionsJCW(final int comPtr, final Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

    @Override
    public DocumentLibraryVersion getItem(final int lIndex) throws ComJniException
    {
        DocumentLibraryVersion result = null;


        // The index goes in as an input Variant with type code 3 and false, and the second slot,
        // built with true, is the one read back after the native call.
        final Variant[] args =
        {
            new Variant(lIndex, (short) 3, false),
            new Variant(result, true)
        };

        vtblCall(36, args, DocumentLibraryVersions.IID);

        // The version pointer is detached from args[1] and wrapped with bAddRef false before the
        // loop below releases every entry in args.
        result = DocumentLibraryVersionJCW.getDocumentLibraryVersionFromComPtr(args[1].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public int getCount() throws ComJniException
    {
        int result = 0;


        final Variant[] args =
        {
            new Variant(result, (short) 3, true)
        };

        // Offset 40 fills the single out slot, and getInt copies the count out before the Variant
        // is released.
        vtblCall(40, args, DocumentLibraryVersions.IID);

        result = args[0].getInt();


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public IDispatch getParent() throws ComJniException
    {
        IDispatch result = null;


        final Variant[] args =
        {
            new Variant(result, true)
        };

        vtblCall(44, args, DocumentLibraryVersions.IID);

        // The parent pointer is wrapped as a plain IDispatch, not as a typed wrapper, with bAddRef
        // false.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public boolean getIsVersioningEnabled() throws ComJniException
    {
        boolean result = false;


        final Variant[] args =
        {
            new Variant(result, true)
        };

        vtblCall(48, args, DocumentLibraryVersions.IID);

        // The flag is read with getBoolean from the out slot, which was seeded with false before
        // the call.
        result = args[0].getBoolean();


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public IUnknown get_NewEnum() throws ComJniException
    {
        IUnknown result = null;


        final Variant[] args =
        {
            new Variant(result, true)
        };

        vtblCall(52, args, DocumentLibraryVersions.IID);

        // The enumerator comes back as a bare IUnknown, wrapped with bAddRef false like the other
        // object results.
        result = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }
}
