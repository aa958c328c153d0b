/*
 * Wraps a native COM interface pointer as an ODSOFilters collection, supporting count, parent,
 * lookup by integer index, adding filters and deleting them. The factories and protected
 * constructors bind a raw pointer or IUnknown to ODSOFilters.IID or a given Guid through
 * _IMsoDispObjJCW. The add and delete overloads each end in one vtable call with a fixed argument
 * list, filling any omitted trailing arguments with defaults. Every method builds its Variant
 * array, makes the call, reads back any result slot and then releases the whole array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ODSOFilters;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** 
 * Proxy for ODSOFilters. 
 */
public class ODSOFiltersJCW extends _IMsoDispObjJCW implements ODSOFilters {
        
    /** Factory method. */
    static public ODSOFilters getODSOFiltersFromComPtr(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        // A zero pointer gives null; other pointers are wrapped with bAddRef forwarded unchanged.
        return (Ptr==0)?null:new ODSOFiltersJCW(Ptr,bAddRef);
    }

    /** Factory method. */
    static public ODSOFilters getODSOFiltersFromComPtr(int Ptr) 
        throws ComJniException
    {
        return (Ptr==0)?null:new ODSOFiltersJCW(Ptr);
    }

    /** Factory method. */
    static public ODSOFilters getODSOFiltersFromUnknown(IUnknown unk) 
        throws ComJniException 
    {
        return (unk==null)?null:new ODSOFiltersJCW(unk);
    }

    /**
     * Returns null for a zero pointer, otherwise always requests bAddRef true along with the
     * caller's ownership flag.
     */
    static public ODSOFilters convertComPtrToODSOFilters(int Ptr, 
        boolean bDoCorrectOwnership) throws ComJniException
    {
        return (Ptr==0)?null:new ODSOFiltersJCW(Ptr,true,bDoCorrectOwnership);        
    }


    protected ODSOFiltersJCW(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        super(Ptr,bAddRef);
    }

    protected ODSOFiltersJCW(int Ptr) throws ComJniException 
    {
        super(Ptr,ODSOFilters.IID);
    }

    protected ODSOFiltersJCW(int Ptr, Guid iid) 
        throws ComJniException 
    {
        super(Ptr,iid);
    }

    protected ODSOFiltersJCW(IUnknown unk) throws ComJniException 
    {
        super(unk,ODSOFilters.IID);
    }

    protected ODSOFiltersJCW(IUnknown unk, Guid iid) 
        throws ComJniException 
    {
        super(unk,iid);
    }

    protected ODSOFiltersJCW(int Ptr, boolean bAddRef, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,ODSOFilters.IID,bDoCorrectOwnership);
    }

    protected ODSOFiltersJCW(int Ptr, Guid iid, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,iid,bDoCorrectOwnership);
    }

    /**
     * Implements ODSOFilters.getCount.
     */
    public int getCount() throws ComJniException {
        int p__ret=0;
        // The result slot is typed 0x3, the COM 32-bit integer type, and read back with getInt
        // after the call at offset 36.
        Variant pv[] =  new Variant[] {
            new Variant((int) p__ret,(short) 0x3,true) 
        };
        vtblCall(36, pv, ODSOFilters.IID);
    p__ret = pv[0].getInt();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilters.getParent.
     */
    public IDispatch getParent() throws ComJniException {
        IDispatch p__ret=null;
        Variant pv[] =  new Variant[] {
            new Variant((IDispatch) p__ret,true) 
        };
        vtblCall(40, pv, ODSOFilters.IID);
    // Detaching the pointer before release and wrapping it with bAddRef false moves the returned
    // reference into the new IDispatch wrapper.
    p__ret = 
        IDispatchJCW.getIDispatchFromComPtr(pv[0].detachUnknownPtr(),false);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilters.item.
     */
    public IDispatch item(int Index) throws ComJniException {
        IDispatch p__ret=null;
        // The index goes in as a 0x3 slot flagged false and the result slot follows it, so the
        // element is read from pv[1].
        Variant pv[] =  new Variant[] {
            new Variant((int) Index,(short) 0x3,false),new Variant((IDispatch) p__ret,true) 
        };
        vtblCall(44, pv, ODSOFilters.IID);
    // The element is returned as a generic IDispatch wrapper, not as an ODSOFilter.
    p__ret = 
        IDispatchJCW.getIDispatchFromComPtr(pv[1].detachUnknownPtr(),false);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilters.add.
     */
    public void add(String Column, int Comparison, 
        int Conjunction) throws ComJniException 
    {
        // This overload passes an empty string for the compare-to text and false for DeferUpdate,
        // so all three add overloads send the same five arguments in the same order.
        Variant pv[] =  new Variant[] {
            new Variant((String) Column,(short) 0x8,false),new Variant((int) Comparison,(short) 0x3,false),
            new Variant((int) Conjunction,(short) 0x3,false),new Variant((String) "",(short) 0x8,false),
            new Variant((boolean) false,false) 
        };
        // Every add overload calls offset 48; only the values of the last two arguments differ.
        vtblCall(48, pv, ODSOFilters.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilters.add.
     */
    public void add(String Column, int Comparison, int Conjunction, 
        String bstrCompareTo) throws ComJniException 
    {
        // Adds the caller's compare-to text but still fills DeferUpdate with false.
        Variant pv[] =  new Variant[] {
            new Variant((String) Column,(short) 0x8,false),new Variant((int) Comparison,(short) 0x3,false),
            new Variant((int) Conjunction,(short) 0x3,false),new Variant((String) bstrCompareTo,(short) 0x8,false),
            new Variant((boolean) false,false) 
        };
        vtblCall(48, pv, ODSOFilters.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilters.add.
     */
    public void add(String Column, int Comparison, int Conjunction, 
        String bstrCompareTo, boolean DeferUpdate) throws ComJniException 
    {
        // The full form: each of the five arguments comes from the caller, in the order column,
        // comparison, conjunction, compare-to text, DeferUpdate.
        Variant pv[] =  new Variant[] {
            new Variant((String) Column,(short) 0x8,false),new Variant((int) Comparison,(short) 0x3,false),
            new Variant((int) Conjunction,(short) 0x3,false),new Variant((String) bstrCompareTo,(short) 0x8,false),
            new Variant((boolean) DeferUpdate,false) 
        };
        vtblCall(48, pv, ODSOFilters.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilters.delete.
     */
    public void delete(int Index) throws ComJniException {
        Variant pv[] =  new Variant[] {
            new Variant((int) Index,(short) 0x3,false),new Variant((boolean) false,false) 
        };
        vtblCall(52, pv, ODSOFilters.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilters.delete.
     */
    public void delete(int Index, boolean DeferUpdate) 
        throws ComJniException 
    {
        Variant pv[] =  new Variant[] {
            new Variant((int) Index,(short) 0x3,false),new Variant((boolean) DeferUpdate,false) 
        };
        // Both delete overloads call offset 52 with an index slot followed by a boolean slot, and
        // neither reads anything back.
        vtblCall(52, pv, ODSOFilters.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

}
