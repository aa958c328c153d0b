/*
 * Wraps a native COM interface pointer as an ODSOColumns collection, giving its element count, its
 * parent object and single elements looked up by a caller-supplied Variant index. The factories
 * and protected constructors mirror the single-column wrapper: raw pointers or IUnknown references
 * are bound to ODSOColumns.IID or a given Guid through _IMsoDispObjJCW. Each method fills a
 * Variant array with input arguments followed by one result slot and calls the vtable at a fixed
 * offset. It then copies the result out and releases the whole array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ODSOColumns;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** 
 * Proxy for ODSOColumns. 
 */
public class ODSOColumnsJCW extends _IMsoDispObjJCW implements ODSOColumns {
        
    /** Factory method. */
    static public ODSOColumns getODSOColumnsFromComPtr(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        // Returns null for a zero pointer; bAddRef is forwarded to the base constructor unchanged.
        return (Ptr==0)?null:new ODSOColumnsJCW(Ptr,bAddRef);
    }

    /** Factory method. */
    static public ODSOColumns getODSOColumnsFromComPtr(int Ptr) 
        throws ComJniException
    {
        return (Ptr==0)?null:new ODSOColumnsJCW(Ptr);
    }

    /** Factory method. */
    static public ODSOColumns getODSOColumnsFromUnknown(IUnknown unk) 
        throws ComJniException 
    {
        return (unk==null)?null:new ODSOColumnsJCW(unk);
    }

    /**
     * Returns null for a zero pointer and otherwise always passes bAddRef true along with the
     * caller's ownership flag.
     */
    static public ODSOColumns convertComPtrToODSOColumns(int Ptr, 
        boolean bDoCorrectOwnership) throws ComJniException
    {
        return (Ptr==0)?null:new ODSOColumnsJCW(Ptr,true,bDoCorrectOwnership);        
    }


    protected ODSOColumnsJCW(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        super(Ptr,bAddRef);
    }

    protected ODSOColumnsJCW(int Ptr) throws ComJniException 
    {
        super(Ptr,ODSOColumns.IID);
    }

    protected ODSOColumnsJCW(int Ptr, Guid iid) 
        throws ComJniException 
    {
        super(Ptr,iid);
    }

    protected ODSOColumnsJCW(IUnknown unk) throws ComJniException 
    {
        super(unk,ODSOColumns.IID);
    }

    protected ODSOColumnsJCW(IUnknown unk, Guid iid) 
        throws ComJniException 
    {
        super(unk,iid);
    }

    protected ODSOColumnsJCW(int Ptr, boolean bAddRef, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,ODSOColumns.IID,bDoCorrectOwnership);
    }

    protected ODSOColumnsJCW(int Ptr, Guid iid, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,iid,bDoCorrectOwnership);
    }

    /**
     * Implements ODSOColumns.getCount.
     */
    public int getCount() throws ComJniException {
        int p__ret=0;
        // The single result slot is typed 0x3, the COM 32-bit integer type, and read back with
        // getInt once the call returns.
        Variant pv[] =  new Variant[] {
            new Variant((int) p__ret,(short) 0x3,true) 
        };
        vtblCall(36, pv, ODSOColumns.IID);
    p__ret = pv[0].getInt();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOColumns.getParent.
     */
    public IDispatch getParent() throws ComJniException {
        IDispatch p__ret=null;
        Variant pv[] =  new Variant[] {
            new Variant((IDispatch) p__ret,true) 
        };
        vtblCall(40, pv, ODSOColumns.IID);
    // Detaching the pointer before the release loop, then wrapping it with bAddRef false, hands
    // the returned reference to the new IDispatch wrapper rather than letting the array release
    // it.
    p__ret = 
        IDispatchJCW.getIDispatchFromComPtr(pv[0].detachUnknownPtr(),false);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOColumns.item.
     */
    public IDispatch item( Variant varIndex) throws ComJniException {
        IDispatch p__ret=null;
        // The argument comes first and the result slot second, so the result is read from pv[1]
        // below; createVTblVArg prepares the caller's Variant for the vtable call instead of
        // passing it as is.
        Variant pv[] =  new Variant[] {
            createVTblVArg(varIndex),new Variant((IDispatch) p__ret,true) 
        };
        vtblCall(44, pv, ODSOColumns.IID);
    // The element comes back as a plain IDispatch wrapper, not an ODSOColumn; the same
    // detach-and-wrap hand-off as getParent applies.
    p__ret = 
        IDispatchJCW.getIDispatchFromComPtr(pv[1].detachUnknownPtr(),false);
        // Releases both the prepared argument Variant and the emptied result slot.
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

}
