/*
 * Wraps a native COM pointer as a DocumentProperties collection, extending IDispatchJCW directly,
 * and forwards each member to the native object with vtblCall at fixed offsets against
 * DocumentProperties.IID. Factories map a zero pointer or a null IUnknown to null and otherwise
 * build a wrapper through protected constructors that only pass the pointer, IID and reference
 * flags upward. Each member builds a Variant array of inputs plus, where a value comes back, one
 * out slot created with true. It then makes the call, copies the out value into the result and
 * releases each Variant. The four add overloads share offset 40 and differ only in how many
 * trailing optional arguments are filled with a no-param placeholder.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.DocumentProperties;
import com.valdador.office.powerpoint.Office.DocumentProperty;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

public class DocumentPropertiesJCW extends IDispatchJCW implements DocumentProperties, IDispatch
{
    // Returns null if passed-in comPtr is null
    
    public static DocumentProperties getDocumentPropertiesFromComPtr(final int comPtr, final boolean bAddRef) throws ComJniException
    {
        // A zero pointer returns null; otherwise bAddRef is forwarded, and no IID is given to the
        // superclass on this path.
        return comPtr == 0 ? null : new DocumentPropertiesJCW(comPtr, bAddRef);
    }

    public static DocumentProperties getDocumentPropertiesFromComPtr(final int comPtr) throws ComJniException
    {
        // The one-argument form supplies DocumentProperties.IID to the superclass with the
        // pointer.
        return comPtr == 0 ? null : new DocumentPropertiesJCW(comPtr);
    }

    public static DocumentProperties getDocumentPropertiesFromUnknown(final IUnknown unk) throws ComJniException
    {
        // A null IUnknown returns null; otherwise the wrapper is built against
        // DocumentProperties.IID.
        return unk == null ? null : new DocumentPropertiesJCW(unk);
    }

    // Returns null if passed-in comPtr is null

    public static DocumentProperties convertComPtrToDocumentProperties(int comPtr, boolean releaseComPtr) throws ComJniException
    {
        // Routes through the three-argument constructor, so the superclass receives
        // DocumentProperties.IID together with the caller's releaseComPtr.
        return comPtr == 0 ? null : new DocumentPropertiesJCW(comPtr, true, releaseComPtr);
    }

    protected DocumentPropertiesJCW(final int comPtr, final boolean bAddRef) throws ComJniException
    {
        super(comPtr, bAddRef);
    }

    protected DocumentPropertiesJCW(final int comPtr) throws ComJniException
    {
        super(comPtr, DocumentProperties.IID);
    }

    protected DocumentPropertiesJCW(final int comPtr, final Guid guid) throws ComJniException
    {
        super(comPtr, guid);
    }

    protected DocumentPropertiesJCW(final IUnknown unk) throws ComJniException
    {
        super(unk, DocumentProperties.IID);
    }

    protected DocumentPropertiesJCW(final IUnknown unk, final Guid guid) throws ComJniException
    {
        super(unk, guid);
    }

    protected DocumentPropertiesJCW(final int comPtr, final boolean useQI, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, DocumentProperties.IID, releaseComPtr);
    }

    protected DocumentPropertiesJCW(final int comPtr, final Guid iid, boolean releaseComPtr) throws ComJniException
    {
        super(comPtr, iid, releaseComPtr);
    }

    @Override
    public void getParent() throws ComJniException
    {

        final Variant[] args =
        {
        };

        // Offset 28 is called with an empty argument array, so nothing is read back and the
        // release loop runs zero times.
        vtblCall(28, args, DocumentProperties.IID);



        for (int i=0; i < args.length; ++i)
            args[i].release();

        return ;
    }

    @Override
    public DocumentProperty getItem(final Variant Index) throws ComJniException
    {
        DocumentProperty result = null;


        // Index is passed through createVTblVArg as given, the fixed 1024 sits between it and the
        // out slot, and args[2] is the slot read back as the property pointer.
        final Variant[] args =
        {
            createVTblVArg(Index),
            new Variant(1024),
            new Variant((IUnknown) result, true)
        };

        vtblCall(32, args, DocumentProperties.IID);

        // The property pointer is detached from args[2] and wrapped with bAddRef false before all
        // three Variants are released.
        result = DocumentPropertyJCW.getDocumentPropertyFromComPtr(args[2].detachUnknownPtr()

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

        // The out Variant starts at 0 with type code 3 and true, and getInt copies the count
        // before the release loop.
        vtblCall(36, args, DocumentProperties.IID);

        result = args[0].getInt();


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public DocumentProperty add(final String Name, final boolean LinkToContent) throws ComJniException
    {
        final Variant argvOptional_001;
        
        // One no-param Variant is created and reused for every optional position the caller left
        // out; in this overload Type, Value and LinkSource all receive it.
        argvOptional_001 = Variant.createNoParam();
        DocumentProperty result = null;


        // Slot order is the same in every add overload: Name, LinkToContent, Type, Value,
        // LinkSource, the constant 1024, then the out slot at index 6. Name is given type code 8,
        // and neither Name nor LinkToContent is marked as an out slot.
        final Variant[] args =
        {
            new Variant(Name, (short) 8, false),
            new Variant(LinkToContent, false),
            createVTblVArg(argvOptional_001),
            createVTblVArg(argvOptional_001),
            createVTblVArg(argvOptional_001),
            new Variant(1024),
            new Variant((IUnknown) result, true)
        };

        vtblCall(40, args, DocumentProperties.IID);

        // The new property's pointer comes from args[6], the last slot, and is wrapped with
        // bAddRef false.
        result = DocumentPropertyJCW.getDocumentPropertyFromComPtr(args[6].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public DocumentProperty add(final String Name, final boolean LinkToContent, final Variant Type) throws ComJniException
    {
        final Variant argvOptional_001;
        
        // Only Value and LinkSource get the placeholder; for example add("Owner", false, t) sends
        // t in position 2 and the same placeholder in positions 3 and 4.
        argvOptional_001 = Variant.createNoParam();
        DocumentProperty result = null;


        final Variant[] args =
        {
            new Variant(Name, (short) 8, false),
            new Variant(LinkToContent, false),
            createVTblVArg(Type),
            createVTblVArg(argvOptional_001),
            createVTblVArg(argvOptional_001),
            new Variant(1024),
            new Variant((IUnknown) result, true)
        };

        vtblCall(40, args, DocumentProperties.IID);

        // The result is read from args[6], the same index as in the other overloads, because the
        // array length stays seven.
        result = DocumentPropertyJCW.getDocumentPropertyFromComPtr(args[6].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public DocumentProperty add(final String Name, final boolean LinkToContent, final Variant Type, final Variant Value) throws ComJniException
    {
        final Variant argvOptional_001;
        
        // Only LinkSource is left as the placeholder here, so the caller's Type and Value fill
        // positions 2 and 3.
        argvOptional_001 = Variant.createNoParam();
        DocumentProperty result = null;


        final Variant[] args =
        {
            new Variant(Name, (short) 8, false),
            new Variant(LinkToContent, false),
            createVTblVArg(Type),
            createVTblVArg(Value),
            createVTblVArg(argvOptional_001),
            new Variant(1024),
            new Variant((IUnknown) result, true)
        };

        vtblCall(40, args, DocumentProperties.IID);

        result = DocumentPropertyJCW.getDocumentPropertyFromComPtr(args[6].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public DocumentProperty add(final String Name, final boolean LinkToContent, final Variant Type, final Variant Value, final Variant LinkSource) throws ComJniException
    {

        // With all five arguments given, no placeholder is created and every optional position
        // carries the caller's Variant.
        DocumentProperty result = null;


        final Variant[] args =
        {
            new Variant(Name, (short) 8, false),
            new Variant(LinkToContent, false),
            createVTblVArg(Type),
            createVTblVArg(Value),
            createVTblVArg(LinkSource),
            new Variant(1024),
            new Variant((IUnknown) result, true)
        };

        vtblCall(40, args, DocumentProperties.IID);

        result = DocumentPropertyJCW.getDocumentPropertyFromComPtr(args[6].detachUnknownPtr()

                , false);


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

        vtblCall(44, args, DocumentProperties.IID);

        // The enumerator comes back as a bare IUnknown, wrapped with bAddRef false.
        result = IUnknownJCW.getIUnknownFromComPtr(args[0].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public IDispatch getApplication() throws ComJniException
    {
        IDispatch result = null;


        final Variant[] args =
        {
            new Variant(result, true)
        };

        vtblCall(48, args, DocumentProperties.IID);

        // The application object is wrapped as a plain IDispatch with bAddRef false.
        result = IDispatchJCW.getIDispatchFromComPtr(args[0].detachUnknownPtr()

                , false);


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }

    @Override
    public int getCreator() throws ComJniException
    {
        int result = 0;


        final Variant[] args =
        {
            new Variant(result, (short) 3, true)
        };

        vtblCall(52, args, DocumentProperties.IID);

        // The creator value is an int read back the same way as getCount, through one out slot and
        // getInt.
        result = args[0].getInt();


        for (int i=0; i < args.length; ++i)
            args[i].release();

        return result;
    }
}
