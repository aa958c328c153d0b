package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FileDialogSelectedItems;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.comjni.jcw.IUnknownJCW;
import com.inzoom.util.Guid;

/**
 * Wraps the FileDialogSelectedItems collection. Its entries come back as strings rather than COM
 * objects, so Item needs no pointer detaching.
 */
public class FileDialogSelectedItemsJCW extends _IMsoDispObjJCW
    implements FileDialogSelectedItems
{
    /** Get an interface object from a COM interface pointer, possibly calling addRef() on the interface */
    public static FileDialogSelectedItems getFileDialogSelectedItemsFromComPtr(int comPtr, boolean bAddRef)
        throws ComJniException
    {
        // A zero pointer maps to null, so a null result from getSelectedItems means no collection
        // pointer was returned.
        return comPtr == 0 ? null : new FileDialogSelectedItemsJCW(comPtr, bAddRef);
    }

    /** Get an interface object from a COM interface pointer, assuming it has already been addRef()ed */
    public static FileDialogSelectedItems getFileDialogSelectedItemsFromComPtr(int comPtr)
        throws ComJniException
    {
        return comPtr == 0 ? null : new FileDialogSelectedItemsJCW(comPtr);
    }
    
    /** Get an interface pointer object from an IUnknown object */
    public static FileDialogSelectedItems getFileDialogSelectedItemsFromUnknown(IUnknown unk)
        throws ComJniException
    {
        return unk == null ? null : new FileDialogSelectedItemsJCW(unk);
    }

    /** Convert the ComPtr to a FileDialogSelectedItems, optionally releasing the pointer */
    public static FileDialogSelectedItems convertComPtrToFileDialogSelectedItems(int comPtr, boolean releaseComPtr)
    throws ComJniException
    {
        // The useQI flag passed here is ignored by the constructor, which always wraps under
        // FileDialogSelectedItems.IID.
        return comPtr == 0 ? null : new FileDialogSelectedItemsJCW(comPtr, true, releaseComPtr);
    }

    /** Create new interface object given the Interface Pointer, possibly calling AddRef */
    protected FileDialogSelectedItemsJCW(int comPtr, boolean bAddRef)
        throws ComJniException
    {
        super (comPtr, bAddRef);
    }
    
    /** Create new interface object given the Interface Pointer, assumes already AddRef'ed */
    protected FileDialogSelectedItemsJCW(int comPtr)
        throws ComJniException
    {
        super (comPtr, FileDialogSelectedItems.IID);
    }
    
    /** Create new interface object given the Interface Pointer, assumes already AddRef'ed */
    protected FileDialogSelectedItemsJCW(int comPtr, Guid guid)
        throws ComJniException
    {
        super (comPtr, guid);
    }
    
    /** Create new interface object given an IUnknown object */
    protected FileDialogSelectedItemsJCW(IUnknown unk)
        throws ComJniException
    {
        super (unk, FileDialogSelectedItems.IID);
    }
    
    /** Create new interface object given an IUnknown object */
    protected FileDialogSelectedItemsJCW(IUnknown unk, Guid guid)
        throws ComJniException
    {
        super (unk, guid);
    }

    /** Allow converting a raw COM pointer to a COM interface pointer, optionally releasing the pointer */
    protected FileDialogSelectedItemsJCW(int comPtr, boolean useQI, boolean releaseComPtr)
        throws ComJniException
    {
        // Only releaseComPtr is forwarded; the IID is fixed to FileDialogSelectedItems.IID.
        super (comPtr, FileDialogSelectedItems.IID, releaseComPtr);
    }
    
    protected FileDialogSelectedItemsJCW(int comPtr, Guid iid, boolean releaseComPtr)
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
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        // Parent, _NewEnum, Count and Item use slots 36 to 48, the same layout as
        // FileDialogFiltersJCW.
        vtblCall(36, vtblParams, FileDialogSelectedItems.IID);
        
        retval = IDispatchJCW.getIDispatchFromComPtr(vtblParams[0].detachUnknownPtr(), false);
        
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
        
        vtblCall(40, vtblParams, FileDialogSelectedItems.IID);
        
        // The enumerator pointer is detached before the release loop so the returned wrapper keeps
        // its reference.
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
        
        vtblCall(44, vtblParams, FileDialogSelectedItems.IID);
        
        // Count is read as a plain int from the VT_I4 out-slot.
        retval = vtblParams[0].getInt();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Item
     */
    public String item(int Index)
        throws ComJniException
    {
        // Index is an [in] parameter - a Java primitive
        String retval = null;
        
        Variant[] vtblParams = new Variant[2];
        // The index uses type code 22, the same as the index in FileDialogFiltersJCW.item.
        vtblParams[0] = new Variant (Index, (short) 22, /* isOut */ false);
        
        // The out-slot is a BSTR, so the item is a string and there is no COM pointer to detach.
        vtblParams[1] = new Variant (retval, Variant.VT_BSTR, /* isOut */ true);
        
        vtblCall(48, vtblParams, FileDialogSelectedItems.IID);
        
        // The string is read before the loop releases the Variant that holds it.
        retval = vtblParams[1].getString();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
}
