/*
 * Wraps a COM file dialog interface pointer so Java code can read and set its properties and run
 * it. Static factories turn a raw pointer or an IUnknown into a wrapper, returning null for a zero
 * pointer or null object, and the protected constructors hand the pointer plus an interface id to
 * _IMsoDispObjJCW. Every accessor follows one pattern: build a Variant array with in values and
 * one out slot, call vtblCall with a fixed offset and FileDialog.IID, read the out slot, then
 * release each Variant. Object-valued results (parent, filters, selected items) are turned into
 * their own wrapper classes from the detached pointer.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.FileDialog;
import com.valdador.office.powerpoint.Office.FileDialogFilters;
import com.valdador.office.powerpoint.Office.FileDialogSelectedItems;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/**
 * Declares no fields, so the COM pointer kept by _IMsoDispObjJCW is the only state a wrapper
 * carries.
 */
public class FileDialogJCW extends _IMsoDispObjJCW
    implements FileDialog
{
    /** Get an interface object from a COM interface pointer, possibly calling addRef() on the interface */
    public static FileDialog getFileDialogFromComPtr(int comPtr, boolean bAddRef)
        throws ComJniException
    {
        // A zero pointer yields null rather than a wrapper, so callers must null-check; bAddRef is
        // passed straight to the base constructor.
        return comPtr == 0 ? null : new FileDialogJCW(comPtr, bAddRef);
    }

    /** Get an interface object from a COM interface pointer, assuming it has already been addRef()ed */
    public static FileDialog getFileDialogFromComPtr(int comPtr)
        throws ComJniException
    {
        // The caller's existing reference is taken over, and the wrapper is bound to
        // FileDialog.IID.
        return comPtr == 0 ? null : new FileDialogJCW(comPtr);
    }
    
    /** Get an interface pointer object from an IUnknown object */
    public static FileDialog getFileDialogFromUnknown(IUnknown unk)
        throws ComJniException
    {
        // Null in gives null out; otherwise the IUnknown is bound to FileDialog.IID.
        return unk == null ? null : new FileDialogJCW(unk);
    }

    /** Convert the ComPtr to a FileDialog, optionally releasing the pointer */
    public static FileDialog convertComPtrToFileDialog(int comPtr, boolean releaseComPtr)
    throws ComJniException
    {
        // Passes true for useQI and forwards releaseComPtr, so the raw pointer is given to the
        // base together with FileDialog.IID.
        return comPtr == 0 ? null : new FileDialogJCW(comPtr, true, releaseComPtr);
    }

    /** Create new interface object given the Interface Pointer, possibly calling AddRef */
    protected FileDialogJCW(int comPtr, boolean bAddRef)
        throws ComJniException
    {
        // Only this constructor gives the base no interface id, just the pointer and the AddRef
        // flag.
        super (comPtr, bAddRef);
    }
    
    /** Create new interface object given the Interface Pointer, assumes already AddRef'ed */
    protected FileDialogJCW(int comPtr)
        throws ComJniException
    {
        super (comPtr, FileDialog.IID);
    }
    
    /** Create new interface object given the Interface Pointer, assumes already AddRef'ed */
    protected FileDialogJCW(int comPtr, Guid guid)
        throws ComJniException
    {
        // Lets a subclass or factory bind the pointer to an interface id other than
        // FileDialog.IID.
        super (comPtr, guid);
    }
    
    /** Create new interface object given an IUnknown object */
    protected FileDialogJCW(IUnknown unk)
        throws ComJniException
    {
        super (unk, FileDialog.IID);
    }
    
    /** Create new interface object given an IUnknown object */
    protected FileDialogJCW(IUnknown unk, Guid guid)
        throws ComJniException
    {
        super (unk, guid);
    }

    /** Allow converting a raw COM pointer to a COM interface pointer, optionally releasing the pointer */
    protected FileDialogJCW(int comPtr, boolean useQI, boolean releaseComPtr)
        throws ComJniException
    {
        super (comPtr, FileDialog.IID, releaseComPtr);
    }
    
    /**
     * Same as the constructor above but with a caller-chosen interface id.
     */
    protected FileDialogJCW(int comPtr, Guid iid, boolean releaseComPtr)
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
        // The null retval only supplies the Java type for the out slot; its value is ignored.
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        // Each offset is tied to one interface method; here they rise by 4 from one accessor to
        // the next, starting at 36, so changing a number calls a different method.
        vtblCall(36, vtblParams, FileDialog.IID);
        
        // Detaching the pointer before the release loop keeps that loop from dropping it, and
        // false means the wrapper adopts the returned reference without another AddRef.
        retval = IDispatchJCW.getIDispatchFromComPtr(vtblParams[0].detachUnknownPtr(), false);
        
        // Releases every Variant in the array, in and out alike, once the result has been copied
        // or detached.
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Get Filters
     */
    public FileDialogFilters getFilters()
        throws ComJniException
    {
        FileDialogFilters retval = null;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        vtblCall(40, vtblParams, FileDialog.IID);
        
        // Yields null when the call returns a zero pointer, because the factory maps 0 to null.
        retval = FileDialogFiltersJCW.getFileDialogFiltersFromComPtr(vtblParams[0].detachUnknownPtr(), false);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Get FilterIndex
     */
    public int getFilterIndex()
        throws ComJniException
    {
        int retval = 0;
        
        Variant[] vtblParams = new Variant[1];
        // The out slot uses type code 22, the same code setFilterIndex sends, and its value is
        // read back with getInt.
        vtblParams[0] = new Variant (retval, (short) 22, /* isOut */ true);
        
        vtblCall(44, vtblParams, FileDialog.IID);
        
        retval = vtblParams[0].getInt();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Set FilterIndex
     */
    public void setFilterIndex( final int FilterIndex)
        throws ComJniException
    {
        // FilterIndex is an [in] parameter - a Java primitive
        
        Variant[] vtblParams = new Variant[1];
        // Sends the index with type code 22, matching the getter's out slot.
        vtblParams[0] = new Variant (FilterIndex, (short) 22, /* isOut */ false);
        
        vtblCall(48, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Get Title
     */
    public String getTitle()
        throws ComJniException
    {
        String retval = null;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, Variant.VT_BSTR, /* isOut */ true);
        
        vtblCall(52, vtblParams, FileDialog.IID);
        
        // The BSTR out value comes back as a Java String; retval stays null only if getString
        // returns null.
        retval = vtblParams[0].getString();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Set Title
     */
    public void setTitle( final String Title)
        throws ComJniException
    {
        // Title is an [in] parameter - a Java primitive
        
        Variant[] vtblParams = new Variant[1];
        // The title is marshalled as a BSTR in parameter.
        vtblParams[0] = new Variant (Title, Variant.VT_BSTR, /* isOut */ false);
        
        vtblCall(56, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Get ButtonName
     */
    public String getButtonName()
        throws ComJniException
    {
        String retval = null;
        
        Variant[] vtblParams = new Variant[1];
        // Like getTitle, but at offset 60, directly before its setter at 64.
        vtblParams[0] = new Variant (retval, Variant.VT_BSTR, /* isOut */ true);
        
        vtblCall(60, vtblParams, FileDialog.IID);
        
        retval = vtblParams[0].getString();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Set ButtonName
     */
    public void setButtonName( final String ButtonName)
        throws ComJniException
    {
        // ButtonName is an [in] parameter - a Java primitive
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (ButtonName, Variant.VT_BSTR, /* isOut */ false);
        
        vtblCall(64, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Get AllowMultiSelect
     */
    public boolean getAllowMultiSelect()
        throws ComJniException
    {
        boolean retval = false;
        
        Variant[] vtblParams = new Variant[1];
        // No explicit type code: the Variant type follows from the Java boolean passed in.
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        vtblCall(68, vtblParams, FileDialog.IID);
        
        // Reads the out slot as a Java boolean.
        retval = vtblParams[0].getBoolean();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Set AllowMultiSelect
     */
    public void setAllowMultiSelect( final boolean pvarfAllowMultiSelect)
        throws ComJniException
    {
        // pvarfAllowMultiSelect is an [in] parameter - a Java primitive
        
        Variant[] vtblParams = new Variant[1];
        // The flag goes in as a boolean Variant, mirroring the getter.
        vtblParams[0] = new Variant (pvarfAllowMultiSelect, /* isOut */ false);
        
        vtblCall(72, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Get InitialView
     */
    public int getInitialView()
        throws ComJniException
    {
        int retval = 0;
        
        Variant[] vtblParams = new Variant[1];
        // The out slot uses VT_I4 instead of code 22, unlike FilterIndex.
        vtblParams[0] = new Variant (retval, Variant.VT_I4, /* isOut */ true);
        
        vtblCall(76, vtblParams, FileDialog.IID);
        
        // Uses toInt here, while getFilterIndex and show use getInt.
        retval = vtblParams[0].toInt();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Set InitialView
     */
    public void setInitialView( final int pinitialview)
        throws ComJniException
    {
        // pinitialview is an [in] parameter - a Java primitive
        
        Variant[] vtblParams = new Variant[1];
        // Sends the view as VT_I4, the same type the getter reads.
        vtblParams[0] = new Variant (pinitialview, Variant.VT_I4, /* isOut */ false);
        
        vtblCall(80, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Get InitialFileName
     */
    public String getInitialFileName()
        throws ComJniException
    {
        String retval = null;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, Variant.VT_BSTR, /* isOut */ true);
        
        // Getter at offset 84 is paired with the setter at 88, following the same BSTR pattern as
        // Title.
        vtblCall(84, vtblParams, FileDialog.IID);
        
        retval = vtblParams[0].getString();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Set InitialFileName
     */
    public void setInitialFileName( final String InitialFileName)
        throws ComJniException
    {
        // InitialFileName is an [in] parameter - a Java primitive
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (InitialFileName, Variant.VT_BSTR, /* isOut */ false);
        
        vtblCall(88, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
    /**
     * Get SelectedItems
     */
    public FileDialogSelectedItems getSelectedItems()
        throws ComJniException
    {
        FileDialogSelectedItems retval = null;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, /* isOut */ true);
        
        vtblCall(92, vtblParams, FileDialog.IID);
        
        // The detached pointer becomes a FileDialogSelectedItemsJCW without an extra AddRef, or
        // null when it is zero.
        retval = FileDialogSelectedItemsJCW.getFileDialogSelectedItemsFromComPtr(vtblParams[0].detachUnknownPtr(), false);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Get DialogType
     */
    public int getDialogType()
        throws ComJniException
    {
        int retval = 0;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, Variant.VT_I4, /* isOut */ true);
        
        // DialogType has a getter only; nothing in this class writes it.
        vtblCall(96, vtblParams, FileDialog.IID);
        
        retval = vtblParams[0].toInt();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Item
     */
    public String getItem()
        throws ComJniException
    {
        String retval = null;
        
        Variant[] vtblParams = new Variant[1];
        vtblParams[0] = new Variant (retval, Variant.VT_BSTR, /* isOut */ true);
        
        // Offset 100 returns a single BSTR as a String, taking no index argument.
        vtblCall(100, vtblParams, FileDialog.IID);
        
        retval = vtblParams[0].getString();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Show
     */
    public int show()
        throws ComJniException
    {
        int retval = 0;
        
        Variant[] vtblParams = new Variant[1];
        // The result slot uses type code 22 and is read with getInt, so show hands back a plain
        // int.
        vtblParams[0] = new Variant (retval, (short) 22, /* isOut */ true);
        
        vtblCall(104, vtblParams, FileDialog.IID);
        
        retval = vtblParams[0].getInt();
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
        
        return retval;
    }
    
    /**
     * Execute
     */
    public void execute()
        throws ComJniException
    {
        
        // Execute takes no arguments, so the array is empty and the release loop below does
        // nothing.
        Variant[] vtblParams = new Variant[0];
        
        // Offset 108 is the highest in this class and the last accessor in the sequence.
        vtblCall(108, vtblParams, FileDialog.IID);
        
        for (int vtblParamIter = 0; vtblParamIter < vtblParams.length; ++vtblParamIter)
            vtblParams[vtblParamIter].release();
    }
    
}
