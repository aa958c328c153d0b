/*
 * Wraps a native property-effect object behind the PropertyEffect interface: the animated property
 * as an int, its animation points, and its From and To values. Factories and constructors mirror
 * the other wrappers and produce null for a 0 pointer or a null IUnknown. Int properties travel as
 * code-3 variants read back with toInt. Object results are detached and wrapped through their own
 * factories. From and To travel as whole Variant values rather than as a fixed Java type. Each
 * call allocates its variants, runs vtblCall on PropertyEffect.IID and releases them, and the
 * class keeps no Java-side state.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.PropertyEffect;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class PropertyEffectJCW extends IDispatchJCW implements PropertyEffect, IDispatch {

// methods to convert from ComPtr to Java wrapper
    public static PropertyEffect getPropertyEffectFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PropertyEffectJCW(comPtr, bAddRef);
        }
    public static PropertyEffect getPropertyEffectFromComPtr(int comPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PropertyEffectJCW(comPtr);
        }
    public static PropertyEffect getPropertyEffectFromUnknown(IUnknown unk) throws ComJniException {
        if (unk == null)
            return null;
        return new PropertyEffectJCW(unk);
        }

/**
 * A zero pointer gives null; otherwise the wrapper is built with PropertyEffect.IID and the
 * caller's releaseComPtr flag.
 */
public static PropertyEffect convertComPtrToPropertyEffect(int comPtr, boolean releaseComPtr) throws ComJniException {
        if (comPtr == 0)
            return null;
        return new PropertyEffectJCW(comPtr, true, releaseComPtr);
        }

protected PropertyEffectJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
        }
protected PropertyEffectJCW(int comPtr) throws ComJniException {
        super(comPtr, PropertyEffect.IID);
        }
protected PropertyEffectJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
        }
protected PropertyEffectJCW(IUnknown unk) throws ComJniException {
        super(unk, PropertyEffect.IID);
        }
protected PropertyEffectJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
        }

        protected PropertyEffectJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
                super(comPtr, PropertyEffect.IID, releaseComPtr);
        }
        protected PropertyEffectJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
            super(comPtr, iid, releaseComPtr);
    }




        public com.valdador.office.powerpoint.PowerPoint.Application getApplication() throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.Application rv       = null;
                        // The cast to IDispatch selects the object-slot constructor for a null rv;
                        // true marks the slot for output.
                        Variant[] _v = {
                        new Variant((IDispatch) rv, true)
                };
                this.vtblCall( 28, _v, PropertyEffect.IID );
                // The pointer is detached before the release loop, so the Application wrapper
                // keeps its reference, and false means no extra reference is added.
                rv = com.valdador.office.powerpoint.PowerPoint.Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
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
                this.vtblCall( 32, _v, PropertyEffect.IID );
                rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public int getProperty() throws ComJniException {

        
                int rv       = 0;
                        // The read slot uses code 3 and getProperty takes the value with toInt;
                        // setProperty sends the same code, so the two stay symmetric at the
                        // adjacent offsets 36 and 40.
                        Variant[] _v = {
                        new Variant(rv, (short) 3, true)
                };
                this.vtblCall( 36, _v, PropertyEffect.IID );
                rv = _v[0].toInt();
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }



        public void setProperty( int Property) throws ComJniException {

        
                // The int goes in unchanged with the false input flag and is not range-checked in
                // Java; the single-element array means the loop releases only this argument.
                Variant[] _v = {
                new Variant(Property, (short) 3, false)                };
                this.vtblCall( 40, _v, PropertyEffect.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        public com.valdador.office.powerpoint.PowerPoint.AnimationPoints getPoints() throws ComJniException {

        
                com.valdador.office.powerpoint.PowerPoint.AnimationPoints rv       = null;
                        Variant[] _v = {
                        new Variant(rv, true)
                };
                this.vtblCall( 44, _v, PropertyEffect.IID );
                // The AnimationPointsJCW factory wraps the detached pointer without adding a
                // reference; a zero pointer gives null rather than an empty wrapper.
                rv = com.valdador.office.powerpoint.PowerPoint.jcw.AnimationPointsJCW.getAnimationPointsFromComPtr(_v[0].detachUnknownPtr(), false);
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }




        public com.inzoom.comjni.Variant getFrom() throws ComJniException {

        
                // rv starts as an empty Variant only so that the result slot holds a Variant-typed
                // value; the real result comes from getVariant and replaces it.
                com.inzoom.comjni.Variant rv       = new com.inzoom.comjni.Variant();
                        Variant[] _v = {
                        new Variant(rv, true)
                };
                this.vtblCall( 48, _v, PropertyEffect.IID );
                // The value is read from _v[0] before the loop below releases that slot.
                rv = _v[0].getVariant();
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }




        public void setFrom(com.inzoom.comjni.Variant From) throws ComJniException {

        
                // createVTblVArg, from the superclass, turns the caller's Variant into the single
                // input slot, since From has no fixed Java type to pick a typed constructor with.
                Variant[] _v = {
                createVTblVArg(From)                };
                this.vtblCall( 52, _v, PropertyEffect.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }




        /**
         * Has the same shape as getFrom at offset 56; setTo uses 60, so From and To fill offsets
         * 48 through 60 as get/set pairs.
         */
        public com.inzoom.comjni.Variant getTo() throws ComJniException {

        
                com.inzoom.comjni.Variant rv       = new com.inzoom.comjni.Variant();
                        Variant[] _v = {
                        new Variant(rv, true)
                };
                this.vtblCall( 56, _v, PropertyEffect.IID );
                rv = _v[0].getVariant();
                
                
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
                return rv;
        }




        public void setTo(com.inzoom.comjni.Variant To) throws ComJniException {

        
                // Like setFrom, the argument slot is built by createVTblVArg from the caller's
                // Variant and is released after the call.
                Variant[] _v = {
                createVTblVArg(To)                };
                this.vtblCall( 60, _v, PropertyEffect.IID );
                    
int i = 0;
                for(i=0; i<_v.length; i++)
                        _v[i].release();                
        }












}
