/*
 * Wraps a native collection of print ranges behind the PrintRanges interface and builds on
 * CollectionJCW rather than IDispatchJCW. Its factories and constructors follow the same pattern
 * as the single-range wrapper: a 0 pointer or a null IUnknown gives null, and by default the
 * constructors pass PrintRanges.IID to the superclass. add and item hand back ranges through
 * PrintRangeJCW.getPrintRangeFromComPtr, so every call returns a fresh wrapper object. clearAll,
 * getApplication and getParent call the native collection directly, and nothing is cached on the
 * Java side.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PrintRanges;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.util.Guid;

public class PrintRangesJCW extends CollectionJCW implements PrintRanges {

// methods to convert from ComPtr to Java wrapper
    public static PrintRanges getPrintRangesFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PrintRangesJCW(comPtr, bAddRef);
        }
    public static PrintRanges getPrintRangesFromComPtr(int comPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PrintRangesJCW(comPtr);
        }
    public static PrintRanges getPrintRangesFromUnknown(IUnknown unk) throws ComJniException {
        if (unk == null)
            return null;
        return new PrintRangesJCW(unk);
        }

/**
 * A zero pointer gives null; otherwise the wrapper is built through the three-argument
 * constructor, which passes PrintRanges.IID and the caller's releaseComPtr flag.
 */
public static PrintRanges convertComPtrToPrintRanges(int comPtr, boolean releaseComPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PrintRangesJCW(comPtr, true, releaseComPtr);
        }

protected PrintRangesJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
        }
/**
 * With no IID argument, this overload passes PrintRanges.IID to the superclass.
 */
protected PrintRangesJCW(int comPtr) throws ComJniException {
        super(comPtr, PrintRanges.IID);
        }
protected PrintRangesJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
        }
protected PrintRangesJCW(IUnknown unk) throws ComJniException {
        super(unk, PrintRanges.IID);
        }
protected PrintRangesJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
        }

        protected PrintRangesJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
                super(comPtr, PrintRanges.IID, releaseComPtr);
        }
        protected PrintRangesJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
            super(comPtr, iid, releaseComPtr);
    }




        public com.valdador.office.powerpoint.PowerPoint.PrintRange add( int Start, int End) throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.PrintRange rv       = null;
                        // Slots are positional: Start sits at 0, End at 1 and the result at 2,
                        // which is why the pointer is detached from _v[2]. Adding an argument
                        // would shift that index. Inputs carry false, and the result slot carries
                        // true.
                        Variant[] _v = {
                        new Variant(Start, (short) 22, false),                
                new Variant(End, (short) 22, false),                
                new Variant(rv, true)
                };
                // Offsets here run from 40 for add to 56 for getParent and rise by 4 per method in
                // declaration order.
                this.vtblCall( 40, _v, PrintRanges.IID );
                // Example: add(2, 5) sends 2 and 5 as code-22 inputs, reads the new range's
                // pointer from slot 2 and wraps it without adding a reference; a zero pointer
                // returns null instead of a wrapper.
                rv = com.valdador.office.powerpoint.PowerPoint.jcw.PrintRangeJCW.getPrintRangeFromComPtr(_v[2].detachUnknownPtr(), false);
                        
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.Application rv       = null;
                        // The result slot is typed as IDispatch through the cast, because rv is
                        // null and would otherwise give the constructor nothing to choose by.
                        Variant[] _v = {
                        new Variant((IDispatch) rv, true)
                };
                this.vtblCall( 44, _v, PrintRanges.IID );
                rv = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void clearAll() throws ComJniException {

        
                // There is no argument and no result, so the array is empty and nothing is
                // released afterward.
                Variant[] _v = {        
};
                this.vtblCall( 48, _v, PrintRanges.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }



        public com.valdador.office.powerpoint.PowerPoint.PrintRange item( int Index) throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.PrintRange rv       = null;
                        // Index sits at slot 0 and the returned range at slot 1, so the detach
                        // reads _v[1]. The index is passed unchanged and is not range-checked on
                        // the Java side.
                        Variant[] _v = {
                        new Variant(Index, (short) 22, false),                
                new Variant(rv, true)
                };
                this.vtblCall( 52, _v, PrintRanges.IID );
                rv = com.valdador.office.powerpoint.PowerPoint.jcw.PrintRangeJCW.getPrintRangeFromComPtr(_v[1].detachUnknownPtr(), false);
                        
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
                this.vtblCall( 56, _v, PrintRanges.IID );
                // The parent is wrapped as a plain IDispatch through IDispatchJCW; its concrete
                // type is not chosen here.
                rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }








}
