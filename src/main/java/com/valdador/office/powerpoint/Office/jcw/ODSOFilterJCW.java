/*
 * Wraps a native COM interface pointer as an ODSOFilter, exposing a read-only index and parent
 * plus read-write column, comparison, compare-to text and conjunction properties. The factories
 * and protected constructors bind a raw pointer or IUnknown to ODSOFilter.IID or a given Guid
 * through _IMsoDispObjJCW. Getters pass one result slot flagged true and read it back after the
 * vtable call, while setters pass one input slot flagged false and read nothing back. The
 * read-write pairs use adjacent offsets, 44/48, 52/56, 60/64 and 68/72.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ODSOFilter;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** 
 * Proxy for ODSOFilter. 
 */
public class ODSOFilterJCW extends _IMsoDispObjJCW implements ODSOFilter {
        
    /** Factory method. */
    static public ODSOFilter getODSOFilterFromComPtr(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        // A zero pointer gives null; any other pointer is wrapped with bAddRef passed straight to
        // the base constructor.
        return (Ptr==0)?null:new ODSOFilterJCW(Ptr,bAddRef);
    }

    /** Factory method. */
    static public ODSOFilter getODSOFilterFromComPtr(int Ptr) 
        throws ComJniException
    {
        return (Ptr==0)?null:new ODSOFilterJCW(Ptr);
    }

    /** Factory method. */
    static public ODSOFilter getODSOFilterFromUnknown(IUnknown unk) 
        throws ComJniException 
    {
        // Null in, null out; otherwise the wrapper is bound to ODSOFilter.IID.
        return (unk==null)?null:new ODSOFilterJCW(unk);
    }

    /**
     * Returns null for a zero pointer, otherwise always requests bAddRef true together with the
     * caller's ownership flag.
     */
    static public ODSOFilter convertComPtrToODSOFilter(int Ptr, 
        boolean bDoCorrectOwnership) throws ComJniException
    {
        return (Ptr==0)?null:new ODSOFilterJCW(Ptr,true,bDoCorrectOwnership);        
    }


    protected ODSOFilterJCW(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        super(Ptr,bAddRef);
    }

    protected ODSOFilterJCW(int Ptr) throws ComJniException 
    {
        super(Ptr,ODSOFilter.IID);
    }

    protected ODSOFilterJCW(int Ptr, Guid iid) 
        throws ComJniException 
    {
        super(Ptr,iid);
    }

    protected ODSOFilterJCW(IUnknown unk) throws ComJniException 
    {
        super(unk,ODSOFilter.IID);
    }

    protected ODSOFilterJCW(IUnknown unk, Guid iid) 
        throws ComJniException 
    {
        super(unk,iid);
    }

    /**
     * Passes ODSOFilter.IID and the ownership flag to the base constructor.
     */
    protected ODSOFilterJCW(int Ptr, boolean bAddRef, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,ODSOFilter.IID,bDoCorrectOwnership);
    }

    protected ODSOFilterJCW(int Ptr, Guid iid, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,iid,bDoCorrectOwnership);
    }

    /**
     * Implements ODSOFilter.getIndex.
     */
    public int getIndex() throws ComJniException {
        int p__ret=0;
        // The result slot is typed 0x3, the COM 32-bit integer type, and its value is read with
        // getInt after the call at offset 36.
        Variant pv[] =  new Variant[] {
            new Variant((int) p__ret,(short) 0x3,true) 
        };
        vtblCall(36, pv, ODSOFilter.IID);
    p__ret = pv[0].getInt();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilter.getParent.
     */
    public IDispatch getParent() throws ComJniException {
        IDispatch p__ret=null;
        Variant pv[] =  new Variant[] {
            new Variant((IDispatch) p__ret,true) 
        };
        vtblCall(40, pv, ODSOFilter.IID);
    // The pointer is detached so the release loop does not drop it, and it is wrapped with bAddRef
    // false so the new IDispatch wrapper takes over the returned reference.
    p__ret = 
        IDispatchJCW.getIDispatchFromComPtr(pv[0].detachUnknownPtr(),false);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilter.getColumn.
     */
    public String getColumn() throws ComJniException {
        String p__ret=null;
        // 0x8 is the COM VT_BSTR string type; the call at 44 fills the slot and getString copies
        // it into a Java string.
        Variant pv[] =  new Variant[] {
            new Variant((String) p__ret,(short) 0x8,true) 
        };
        vtblCall(44, pv, ODSOFilter.IID);
    p__ret = pv[0].getString();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilter.setColumn.
     */
    public void setColumn(String pbstrCol) throws ComJniException {
        // The input slot carries the caller's string as a BSTR with the flag false, as every
        // setter here does, and nothing is read back from it.
        Variant pv[] =  new Variant[] {
            new Variant((String) pbstrCol,(short) 0x8,false) 
        };
        // Offset 48, one step above getColumn at 44, is the write side of the same property.
        vtblCall(48, pv, ODSOFilter.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilter.getComparison.
     */
    public int getComparison() throws ComJniException {
        int p__ret=0;
        Variant pv[] =  new Variant[] {
            new Variant((int) p__ret,(short) 0x3,true) 
        };
        vtblCall(52, pv, ODSOFilter.IID);
    // The comparison value is read with toInt here, whereas getIndex uses getInt.
    p__ret = pv[0].toInt();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilter.setComparison.
     */
    public void setComparison(int pComparison) throws ComJniException {
        // The int goes in as a 0x3 slot flagged false; offset 56 pairs with getComparison at 52.
        Variant pv[] =  new Variant[] {
            new Variant((int) pComparison,(short) 0x3,false) 
        };
        vtblCall(56, pv, ODSOFilter.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilter.getCompareTo.
     */
    public String getCompareTo() throws ComJniException {
        String p__ret=null;
        Variant pv[] =  new Variant[] {
            new Variant((String) p__ret,(short) 0x8,true) 
        };
        // String read-back at offset 60, handled like getColumn.
        vtblCall(60, pv, ODSOFilter.IID);
    p__ret = pv[0].getString();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilter.setCompareTo.
     */
    public void setCompareTo(String pbstrCompareTo) throws ComJniException {
        // Writes the compare-to text at offset 64, one step above its getter at 60.
        Variant pv[] =  new Variant[] {
            new Variant((String) pbstrCompareTo,(short) 0x8,false) 
        };
        vtblCall(64, pv, ODSOFilter.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

    /**
     * Implements ODSOFilter.getConjunction.
     */
    public int getConjunction() throws ComJniException {
        int p__ret=0;
        Variant pv[] =  new Variant[] {
            new Variant((int) p__ret,(short) 0x3,true) 
        };
        vtblCall(68, pv, ODSOFilter.IID);
    // As with getComparison, the conjunction result is read with toInt.
    p__ret = pv[0].toInt();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOFilter.setConjunction.
     */
    public void setConjunction(int pConjunction) throws ComJniException {
        Variant pv[] =  new Variant[] {
            new Variant((int) pConjunction,(short) 0x3,false) 
        };
        // Offset 72, the highest in this class, is the write side of the conjunction property read
        // at 68.
        vtblCall(72, pv, ODSOFilter.IID);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
    }

}
