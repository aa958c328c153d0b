/*
 * Wraps a native print-range object behind the PrintRange interface and turns each Java call into
 * one vtblCall against PrintRange.IID. The static factories map a raw pointer or an IUnknown to a
 * new wrapper and return null for a 0 pointer or a null IUnknown. The protected constructors only
 * pass their arguments on to IDispatchJCW. Each accessor builds a Variant array with its inputs
 * and one result slot, runs vtblCall, reads the result out of its slot, then releases every
 * Variant. The class has no fields of its own, so each read goes to the native object.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PrintRange;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PrintRangeJCW extends IDispatchJCW implements PrintRange, IDispatch {

// methods to convert from ComPtr to Java wrapper
    public static PrintRange getPrintRangeFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PrintRangeJCW(comPtr, bAddRef);
        }
    /**
     * Unlike the two-argument form, this overload passes PrintRange.IID to the superclass instead
     * of a reference flag.
     */
    public static PrintRange getPrintRangeFromComPtr(int comPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PrintRangeJCW(comPtr);
        }
    public static PrintRange getPrintRangeFromUnknown(IUnknown unk) throws ComJniException {
        if (unk == null)
            return null;
        return new PrintRangeJCW(unk);
        }

/**
 * A zero pointer yields null; otherwise the three-argument constructor forwards PrintRange.IID
 * together with releaseComPtr.
 */
public static PrintRange convertComPtrToPrintRange(int comPtr, boolean releaseComPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PrintRangeJCW(comPtr, true, releaseComPtr);
        }

protected PrintRangeJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
        }
protected PrintRangeJCW(int comPtr) throws ComJniException {
        super(comPtr, PrintRange.IID);
        }
protected PrintRangeJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
        }
protected PrintRangeJCW(IUnknown unk) throws ComJniException {
        super(unk, PrintRange.IID);
        }
protected PrintRangeJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
        }

        protected PrintRangeJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
                super(comPtr, PrintRange.IID, releaseComPtr);
        }
        protected PrintRangeJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
            super(comPtr, iid, releaseComPtr);
    }




        public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.Application rv       = null;
                        // The true flag marks the slot that vtblCall writes into; the null held in
                        // rv only fixes the kind of the slot.
                        Variant[] _v = {
                        new Variant((IDispatch) rv, true)
                };
                this.vtblCall( 28, _v, PrintRange.IID );
                // The pointer is detached before the release loop, so releasing the variant leaves
                // the returned wrapper's reference alone, and false keeps the factory from taking
                // a second one. A zero pointer gives null.
                rv = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
// Each variant is released only after its result has been read; if vtblCall throws, control leaves
// before this loop.
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public com.inzoom.comjni.IDispatch getParent() throws ComJniException {

        
                com.inzoom.comjni.IDispatch rv       = null;
                        Variant[] _v = {
                        new Variant(rv, true)
                };
                this.vtblCall( 32, _v, PrintRange.IID );
                // The parent is wrapped as a plain IDispatch through IDispatchJCW, and no narrower
                // type is chosen here.
                rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public int getStart() throws ComJniException {

        
                int rv       = 0;
                        // Start and End both use type code 22 and read back with getInt, while int
                        // slots elsewhere use code 3 with toInt; the code and the read method go
                        // together as a pair.
                        Variant[] _v = {
                        new Variant(rv, (short) 22, true)
                };
                this.vtblCall( 36, _v, PrintRange.IID );
                rv = _v[0].getInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }




        public int getEnd() throws ComJniException {

        
                int rv       = 0;
                        Variant[] _v = {
                        new Variant(rv, (short) 22, true)
                };
                // Offsets in this class rise by 4 per method in declaration order, from 28 for
                // getApplication to 44 for delete.
                this.vtblCall( 40, _v, PrintRange.IID );
                rv = _v[0].getInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }






        public void delete() throws ComJniException {

        
                // With no inputs and no result the array is empty, so the release loop below runs
                // zero times.
                Variant[] _v = {        
};
                this.vtblCall( 44, _v, PrintRange.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }






}
