/*
 * Wraps a native COM interface pointer as an ODSOColumn so Java callers can read a column's index,
 * name, value and parent object. The static factories turn a raw pointer or an IUnknown into a
 * wrapper, and the protected constructors hand the pointer, an interface id and any reference or
 * ownership flags on to _IMsoDispObjJCW. Each getter builds a one-slot Variant array and makes a
 * vtable call at a fixed offset under ODSOColumn.IID. It then reads the result out of the slot and
 * releases every Variant in the array.
 */
package com.valdador.office.powerpoint.Office.jcw;

import com.valdador.office.powerpoint.Office.ODSOColumn;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

/** 
 * Proxy for ODSOColumn. 
 */
public class ODSOColumnJCW extends _IMsoDispObjJCW implements ODSOColumn {
        
    /** Factory method. */
    static public ODSOColumn getODSOColumnFromComPtr(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        // A zero pointer yields null instead of a wrapper, so callers must null-check the result;
        // otherwise bAddRef goes to the base constructor unchanged.
        return (Ptr==0)?null:new ODSOColumnJCW(Ptr,bAddRef);
    }

    /** Factory method. */
    static public ODSOColumn getODSOColumnFromComPtr(int Ptr) 
        throws ComJniException
    {
        return (Ptr==0)?null:new ODSOColumnJCW(Ptr);
    }

    /** Factory method. */
    static public ODSOColumn getODSOColumnFromUnknown(IUnknown unk) 
        throws ComJniException 
    {
        // A null IUnknown gives null; otherwise the wrapper is bound to ODSOColumn.IID through the
        // IUnknown constructor.
        return (unk==null)?null:new ODSOColumnJCW(unk);
    }

    /**
     * Only this factory takes an ownership flag; it returns null for a zero pointer and otherwise
     * always calls the three-argument constructor with bAddRef set to true.
     */
    static public ODSOColumn convertComPtrToODSOColumn(int Ptr, 
        boolean bDoCorrectOwnership) throws ComJniException
    {
        return (Ptr==0)?null:new ODSOColumnJCW(Ptr,true,bDoCorrectOwnership);        
    }


    protected ODSOColumnJCW(int Ptr, boolean bAddRef) 
        throws ComJniException 
    {
        super(Ptr,bAddRef);
    }

    /**
     * Binds the wrapper to ODSOColumn.IID; the Guid overloads below let a caller bind the same
     * pointer under a different interface id.
     */
    protected ODSOColumnJCW(int Ptr) throws ComJniException 
    {
        super(Ptr,ODSOColumn.IID);
    }

    protected ODSOColumnJCW(int Ptr, Guid iid) 
        throws ComJniException 
    {
        super(Ptr,iid);
    }

    protected ODSOColumnJCW(IUnknown unk) throws ComJniException 
    {
        super(unk,ODSOColumn.IID);
    }

    protected ODSOColumnJCW(IUnknown unk, Guid iid) 
        throws ComJniException 
    {
        super(unk,iid);
    }

    protected ODSOColumnJCW(int Ptr, boolean bAddRef, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,ODSOColumn.IID,bDoCorrectOwnership);
    }

    protected ODSOColumnJCW(int Ptr, Guid iid, 
        boolean bDoCorrectOwnership) throws ComJniException 
    {
        super(Ptr,iid,bDoCorrectOwnership);
    }

    /**
     * Implements ODSOColumn.getIndex.
     */
    public int getIndex() throws ComJniException {
        // The result slot is typed 0x3, the COM VT_I4 32-bit integer type, and flagged true like
        // every slot this class reads back after a call; its initial 0 is overwritten by the call.
        int p__ret=0;
        Variant pv[] =  new Variant[] {
            new Variant((int) p__ret,(short) 0x3,true) 
        };
        // The vtable offsets in this class rise by 4 in declaration order, from 36 for the index
        // through 40 and 44 to 48 for the value.
        vtblCall(36, pv, ODSOColumn.IID);
    // The result is copied out before the loop below releases the slot it lives in.
    p__ret = pv[0].getInt();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOColumn.getName.
     */
    public String getName() throws ComJniException {
        String p__ret=null;
        // 0x8 is the COM VT_BSTR string type, so getString on the slot after the call gives the
        // Java string.
        Variant pv[] =  new Variant[] {
            new Variant((String) p__ret,(short) 0x8,true) 
        };
        vtblCall(40, pv, ODSOColumn.IID);
    p__ret = pv[0].getString();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOColumn.getParent.
     */
    public IDispatch getParent() throws ComJniException {
        IDispatch p__ret=null;
        Variant pv[] =  new Variant[] {
            new Variant((IDispatch) p__ret,true) 
        };
        vtblCall(44, pv, ODSOColumn.IID);
    // The interface pointer is detached from the Variant before the release loop and wrapped with
    // bAddRef false, so the returned reference passes to the new wrapper instead of being released
    // with the array.
    p__ret = 
        IDispatchJCW.getIDispatchFromComPtr(pv[0].detachUnknownPtr(),false);
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

    /**
     * Implements ODSOColumn.getValue.
     */
    public String getValue() throws ComJniException {
        String p__ret=null;
        Variant pv[] =  new Variant[] {
            new Variant((String) p__ret,(short) 0x8,true) 
        };
        // Same string read-back as getName, at offset 48 instead of 40.
        vtblCall(48, pv, ODSOColumn.IID);
    p__ret = pv[0].getString();
        for(int i=0; i < pv.length; i++) {
            pv[i].release();
        } 
        return p__ret;
    }

}
