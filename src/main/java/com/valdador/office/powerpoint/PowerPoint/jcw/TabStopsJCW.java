/*
 * Wraps a native tab-stop collection pointer as a TabStops object. The static factories build a
 * TabStopsJCW from a raw int pointer or an IUnknown, and return null for a zero pointer or a null
 * unknown. Each accessor packs its arguments and an optional result slot into a Variant array and
 * passes it to vtblCall with a fixed slot number and TabStops.IID. It then reads the result back
 * and releases every Variant. Object results are wrapped again through the matching factory with
 * bAddRef false.
 */
package com.valdador.office.powerpoint.PowerPoint.jcw;

import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.TabStop;
import com.valdador.office.powerpoint.PowerPoint.TabStops;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.IDispatch;
import com.inzoom.comjni.IUnknown;
import com.inzoom.comjni.Variant;
import com.inzoom.comjni.jcw.IDispatchJCW;
import com.inzoom.util.Guid;

public class TabStopsJCW extends CollectionJCW implements TabStops {
    /**
     * Zero is treated as no object, so callers get null instead of a wrapper. bAddRef goes to the
     * base constructor unchanged, and no interface id is given.
     */
    public static TabStops getTabStopsFromComPtr(int comPtr, boolean bAddRef) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TabStopsJCW(comPtr, bAddRef));
    }

    /**
     * Unlike the two-argument form, this one supplies TabStops.IID to the base constructor.
     */
    public static TabStops getTabStopsFromComPtr(int comPtr) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TabStopsJCW(comPtr));
    }

    public static TabStops getTabStopsFromUnknown(IUnknown unk) throws ComJniException {
        return (unk == null ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TabStopsJCW(unk));
    }

    /**
     * Reaches the three-argument constructor, which hands TabStops.IID and releaseComPtr to the
     * base.
     */
    public static TabStops convertComPtrToTabStops(int comPtr, boolean releaseComPtr) throws ComJniException {
        return (comPtr == 0 ? null : new com.valdador.office.powerpoint.PowerPoint.jcw.TabStopsJCW(comPtr, true, releaseComPtr));
    }

    protected TabStopsJCW(int comPtr, boolean bAddRef) throws ComJniException {
        super(comPtr, bAddRef);
    }

    protected TabStopsJCW(int comPtr) throws ComJniException {
        super(comPtr, TabStops.IID);
    }

    protected TabStopsJCW(int comPtr, Guid guid) throws ComJniException {
        super(comPtr, guid);
    }

    protected TabStopsJCW(IUnknown unk) throws ComJniException {
        super(unk, TabStops.IID);
    }

    protected TabStopsJCW(IUnknown unk, Guid guid) throws ComJniException {
        super(unk, guid);
    }

    protected TabStopsJCW(int comPtr, boolean useQI, boolean releaseComPtr) throws ComJniException {
        super(comPtr, TabStops.IID, releaseComPtr);
    }

    protected TabStopsJCW(int comPtr, Guid iid, boolean releaseComPtr) throws ComJniException {
        super(comPtr, iid, releaseComPtr);
    }

    public Application getApplication() throws ComJniException {
        @SuppressWarnings("unused")
        Application rv = null;
        // The cast selects the IDispatch overload of the Variant constructor for the still-null
        // rv. The true flag marks the one Variant that is read back after the call, while
        // arguments use false.
        Variant[] _v = { new Variant((IDispatch) rv, true) };        
        vtblCall(40, _v, TabStops.IID);
        rv = Application.getApplicationFromComPtr(_v[0].detachUnknownPtr(), false);
        // Releases each Variant only after its result has been read. The loop covers the whole
        // array, so argument Variants are freed too, not just the result slot.
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public IDispatch getParent() throws ComJniException {
        @SuppressWarnings("unused")
        IDispatch rv = null;
        Variant[] _v = { new Variant(rv, true) };        
        vtblCall(44, _v, TabStops.IID);
        rv = com.inzoom.comjni.jcw.IDispatchJCW.getIDispatchFromComPtr(_v[0].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public TabStop item(int Index) throws ComJniException {
        @SuppressWarnings("unused")
        TabStop rv = null;
        // Index comes first and the result slot second, which is why the TabStop is taken from
        // _v[1].
        Variant[] _v = { new Variant(Index, (short) 22, false), new Variant(rv, true) };        
        vtblCall(48, _v, TabStops.IID);
        rv = TabStopJCW.getTabStopFromComPtr(_v[1].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public float getDefaultSpacing() throws ComJniException {
        @SuppressWarnings("unused")
        float rv = 0f;
        // The float rv only fixes the Variant's type. Its value 0f is replaced by getFloat after
        // the call.
        Variant[] _v = { new Variant(rv, true) };        
        vtblCall(52, _v, TabStops.IID);
        rv = _v[0].getFloat();
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

    public void setDefaultSpacing(float DefaultSpacing) throws ComJniException {
        // There is no result slot: the single Variant carries the new spacing, and the false flag
        // marks it as input only.
        Variant[] _v = { new Variant(DefaultSpacing, false) };        
        vtblCall(56, _v, TabStops.IID);
        for (int i = 0; i < _v.length; i++) _v[i].release();
    }

    public TabStop add(int Type, float Position) throws ComJniException {
        @SuppressWarnings("unused")
        TabStop rv = null;
        // The array order is Type, Position, then the result slot, so the result is read from
        // index 2. Type is built with code 3 while item's Index uses code 22, so these two int
        // parameters are not marshalled alike.
        Variant[] _v = { new Variant(Type, (short) 3, false), new Variant(Position, false), new Variant(rv, true) };        
        vtblCall(60, _v, TabStops.IID);
        rv = TabStopJCW.getTabStopFromComPtr(_v[2].detachUnknownPtr(), false);
        for (int i = 0; i < _v.length; i++) _v[i].release();
        return rv;
    }

}
