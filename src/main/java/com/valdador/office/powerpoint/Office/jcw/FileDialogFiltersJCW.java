package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FileDialogFilter;
import com.valdador.office.powerpoint.Office.FileDialogFilters;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Wraps the FileDialogFilters COM interface. Every method packs its arguments and out-slot into a
 * Variant array, calls vtblCall with a fixed slot number, reads the result, then releases every
 * Variant.
 */
public class FileDialogFiltersJCW extends _IMsoDispObjJCW
    implements FileDialogFilters
{
    /** Get an interface object from a COM interface pointer, possibly calling addRef() on the interface */
    public static FileDialogFilters getFileDialogFiltersFromComPtr(int comPtr, boolean bAddRef)
        throws ComJniException
    {
        // A zero pointer yields null rather than a wrapper, so callers must null-check the result
        // instead of catching an exception.
        return comPtr == 0 ? null : new FileDialogFiltersJCW(comPtr, bAddRef);
    }

    /** Get an interface object from a COM interface pointer, assuming it has already been addRef()ed */
    public static FileDialogFilters getFileDialogFiltersFromComPtr(int comPtr)
        throws ComJniException
    {
        // The one-argument form takes ownership of a reference the caller already holds, so the
        // caller must not release it afterwards.
        return comPtr == 0 ? null : new FileDialogFiltersJCW(comPtr);
    }
    
    /** Get an interface pointer object from an IUnknown object */
    public static FileDialogFilters getFileDialogFiltersFromUnknown(IUnknown unk)
        throws ComJniException
    {
        return unk == null ? null : new FileDialogFiltersJCW(unk);
    }

    /** Convert the ComPtr to a FileDialogFilters, optionally releasing the pointer */
    public static FileDialogFilters convertComPtrToFileDialogFilters(int comPtr, boolean releaseComPtr)
    throws ComJniException
    {
        // The useQI argument is passed as true, but the matching constructor ignores it and always
        // wraps under FileDialogFilters.IID.
        return comPtr == 0 ? null : new FileDialogFiltersJCW(comPtr, true, releaseComPtr);
    }

    /** Create new interface object given the Interface Pointer, possibly calling AddRef */
    protected FileDialogFiltersJCW(int comPtr, boolean bAddRef)
        throws ComJniException
    {
        super (comPtr, bAddRef);
    }
    
    /** Create new interface object given the Interface Pointer, assumes already AddRef'ed */
    protected FileDialogFiltersJCW(int comPtr)
        throws ComJniException
    {
        super (comPtr, FileDialogFilters.IID);
    }
    
    /** Create new interface object given the Interface Pointer, assumes already AddRef'ed */
    protected FileDialogFiltersJCW(int comPtr, Guid guid)
        throws ComJniException
    {
        super (comPtr, guid);
    }
    
    /** Create new interface object given an IUnknown object */
    protected FileDialogFiltersJCW(IUnknown unk)
        throws ComJniException
    {
        super (unk, FileDialogFilters.IID);
    }
    
    /** Create new interface object given an IUnknown object */
    protected FileDialogFiltersJCW(IUnknown unk, Guid guid)
        throws ComJniException
    {
        super (unk, guid);
    }

    /** Allow converting a raw COM pointer to a COM interface pointer, optionally releasing the pointer */
    protected FileDialogFiltersJCW(int comPtr, boolean useQI, boolean releaseComPtr)
        throws ComJniException
    {
        // The useQI flag is not forwarded; only releaseComPtr reaches the superclass, which
        // decides whether the incoming pointer is released.
        super (comPtr, FileDialogFilters.IID, releaseComPtr);
    }
    
    protected FileDialogFiltersJCW(int comPtr, Guid iid, boolean releaseComPtr)
        throws ComJniException
    {
        super (comPtr, iid, releaseComPtr);
    }

    
    
    /**
     * Get Parent
     */
    public IDispatch getParent()
        throws ComJniException
    {
        IDispatch retval = null;
        
        Variant[] vtblParams = new Variant[1];
        // The null retval only marks the slot's role as an out-parameter; the value comes back in
        // this Variant after the call.
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        // Slot numbers in this class rise by 4 per method, from 36 to 60. They must match the
        // interface's method order, or the call reaches the wrong method.
        vtblCall(36, vtblParams, FileDialogFilters.IID);
        
        // The pointer is detached before the release loop, so releasing the Variant does not drop
        // the reference now owned by the returned wrapper. The wrapper is built with bAddRef false
        // because the out-parameter already carries a reference.
        retval = IDispatchJCW.getIDispatchFromComPtr(vtblParams[0].detachUnknownPtr(), false);
        
        // Every Variant is released on success. If vtblCall throws, this loop is skipped.
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Get _NewEnum
     */
    public IUnknown get_NewEnum()
        throws ComJniException
    {
        IUnknown retval = null;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        // The returned IUnknown is the enumerator. It is detached the same way as Parent so the
        // wrapper owns its reference.
        vtblCall(40, vtblParams, FileDialogFilters.IID);
        
        retval = IUnknownJCW.getIUnknownFromComPtr(vtblParams[0].detachUnknownPtr(), false);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Get Count
     */
    public int getCount()
        throws ComJniException
    {
        int retval = 0;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, Variant.VT_I4, /* isOut */ true);
        
        vtblCall(44, vtblParams, FileDialogFilters.IID);
        
        // A zero pointer from a failed or empty result is not an issue here; Count is read
        // directly as an int.
        retval = vtblParams[0].getInt();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Item
     */
    public FileDialogFilter item(int Index)
        throws ComJniException
    {
        // Index is an [in] parameter - a Java primitive
        FileDialogFilter retval = null;
        
        Variant[] vtblParams = new Variant[2];
        // The index goes out as a by-value argument using type code 22, the same code that
        // FileDialogJCW uses for FilterIndex and Show.
        vtblParams[0] = new Variant (Index, (short) 22, /* isOut */ false);
        
        // The out-slot comes after the in-argument, because the callee expects the return pointer
        // as its last parameter.
        vtblParams[1] = new Variant (retval, /* isOut */ true);
        
        vtblCall(48, vtblParams, FileDialogFilters.IID);
        
        // A zero pointer returned by the callee becomes null through the factory, not an
        // exception.
        retval = FileDialogFilterJCW.getFileDialogFilterFromComPtr(vtblParams[1].detachUnknownPtr(), false);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Delete
     */
    public void delete()
        throws ComJniException
    {
        
        // With no filter given, a no-param Variant marks the optional argument as omitted, and the
        // same slot 52 as the one-argument form is called.
        Variant Filter = Variant.createNoParam();
        
        Variant[] vtblParams = new Variant[1];
        // createVTblVArg adapts a caller's Variant for passing by slot; the result is released in
        // the loop below like any other slot.
        vtblParams[0] = createVTblVArg(Filter);
        
        vtblCall(52, vtblParams, FileDialogFilters.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Delete
     */
    public void delete(Variant Filter)
        throws ComJniException
    {
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = createVTblVArg(Filter);
        
        vtblCall(52, vtblParams, FileDialogFilters.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Clear
     */
    public void clear()
        throws ComJniException
    {
        
        // With no arguments, the release loop below runs zero times.
        Variant[] vtblParams = new Variant[0];
        
        vtblCall(56, vtblParams, FileDialogFilters.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Add
     */
    public FileDialogFilter add( String Description,  String Extensions)
        throws ComJniException
    {
        // Description is an [in] parameter - a Java primitive
        // Extensions is an [in] parameter - a Java primitive
        
        Variant Position = Variant.createNoParam();
        // The position argument is left out as a no-param Variant; the slot order of description,
        // extensions, position, result must match the three-argument overload.
        FileDialogFilter retval = null;
        
        Variant[] vtblParams = new Variant[4];
        vtblParams[0] = new Variant (Description, Variant.VT_BSTR, /* isOut */ false);
        vtblParams[1] = new Variant (Extensions, Variant.VT_BSTR, /* isOut */ false);
        // Position is wrapped as an optional Variant so an omitted value can be told apart from a
        // real one.
        vtblParams[2] = createVTblVArg(Position);
        
        vtblParams[3] = new Variant (retval, /* isOut */ true);
        
        vtblCall(60, vtblParams, FileDialogFilters.IID);
        
        // The result sits in slot 3 because three in-arguments come before it.
        retval = FileDialogFilterJCW.getFileDialogFilterFromComPtr(vtblParams[3].detachUnknownPtr(), false);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Add
     */
    public FileDialogFilter add( String Description,  String Extensions,
         Variant Position)
        throws ComJniException
    {
        // Description is an [in] parameter - a Java primitive
        // Extensions is an [in] parameter - a Java primitive
        // Position is an [in] parameter - need a VArg
        FileDialogFilter retval = null;
        
        Variant[] vtblParams = new Variant[4];
        vtblParams[0] = new Variant (Description, Variant.VT_BSTR, /* isOut */ false);
        vtblParams[1] = new Variant (Extensions, Variant.VT_BSTR, /* isOut */ false);
        // The caller's Position is adapted with createVTblVArg, and only the adapted copy in the
        // array is released by the loop below.
        vtblParams[2] = createVTblVArg(Position);
        
        vtblParams[3] = new Variant (retval, /* isOut */ true);
        
        vtblCall(60, vtblParams, FileDialogFilters.IID);
        
        retval = FileDialogFilterJCW.getFileDialogFilterFromComPtr(vtblParams[3].detachUnknownPtr(), false);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
}
